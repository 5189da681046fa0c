package com.lanbefen.allEDMT.aMoneyTransfer;

/**
 * What AMoneyTransferActivity asks of its presenter.
 */
public interface MoneyTransferPresenter {

    void validateTransferInput();

    void sendTransferRequest();
}
