package com.lanbefen.cashCollection.cashCollection;

/**
 * What CashCollectionActivity asks of its presenter.
 */
public interface CashCollectionController {
    void loadMembers();

    void validateInputs();

    void submitCollection();
}
