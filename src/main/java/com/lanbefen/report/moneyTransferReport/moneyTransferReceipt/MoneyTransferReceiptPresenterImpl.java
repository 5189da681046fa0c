/*
 * Builds the encrypted bill-number request for the receipt screen and turns encrypted replies back
 * into view calls. A receipt list goes to showReceipts, an empty list or a plain text reply goes
 * to showNoData, and empty or unreadable data goes to showFetchError.
 */
package com.lanbefen.report.moneyTransferReport.moneyTransferReceipt;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.lanbefen.allEDMT.aMoneyTransfer.network.MoneyTransferApi;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.KeyDataEncryptor;
import com.lanbefen.userContent.InputValidator;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MoneyTransferReceiptPresenterImpl implements MoneyTransferReceiptPresenter {

    /**
     * The view that supplies the bill number and receives every result.
     */
    MoneyTransferReceiptView view;

    public MoneyTransferReceiptPresenterImpl(MoneyTransferReceiptView view){
        this.view = view;
    }

    public void showMessage(String message){ view.showMessage(message); }

    @Override
    public void fetchReceipt() {

        KeyDataEncryptor keyDataEncryptor = new KeyDataEncryptor();
        String authKey = keyDataEncryptor.buildEncryptedKey();
        AesCipher cipher = new AesCipher();
        JSONObject data = new JSONObject();
        try{
            data.put("BillNumber",view.getBillNumber());
            String reqData = cipher.encrypt(data.toString());
            // An empty encryption result stops here with an error, and no request is sent.
            if (reqData.equals("")){
                view.showFetchError("data.");
                return;
            }
            MoneyTransferApi api = new MoneyTransferApi();
            // This presenter is set on the api object as its receipt listener before the call is
            // made.
            api.receiptListener = this;
            api.fetchReceipt(reqData,authKey);
        }catch(JSONException e){
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void validateAndFetch() {
        InputValidator validator = new InputValidator();
        // Because of trim, a bill number made only of spaces counts as empty; it is reported as
        // "bill number." and no request is made.
        if (!validator.isNotEmpty(view.getBillNumber().trim())){
            view.showFetchError("bill number.");
            return;
        }
        // Otherwise the view runs its connectivity check and sets its placeholders before calling
        // fetchReceipt back.
        view.requestReceipt();
    }

    public void onReceiptResponse(String response){

        AesCipher cipher = new AesCipher();
        try{
            String readData = cipher.decrypt(response);
            InputValidator validator = new InputValidator();
            // Non-empty decrypted text is treated as a message: the view sets its fields to N/A
            // and shows that text.
            if (!validator.isNotEmpty(readData)){
                view.showFetchError("data.");
                return;
            }else {
                view.showNoData(readData);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public void onReceiptListResponse(String response){

        AesCipher cipher = new AesCipher();
        try {
            String readData = cipher.decrypt(response);

            // Both "[]" and an empty string mean there are no receipts, and they go to showNoData
            // with that raw text.
            if (readData.equals("[]") || readData.isEmpty()) {
                view.showNoData(readData);
                return;
            } else {

                Gson gson = new Gson();
                Type receiptType = new TypeToken<ArrayList<MoneyTransferReceiptItem>>() {
                }.getType();
                // Gson maps the JSON array into a list of MoneyTransferReceiptItem; a JSON null
                // gives null, which the next check catches.
                ArrayList<MoneyTransferReceiptItem> data = gson.fromJson(readData, receiptType);
                if (data == null || data.isEmpty() || data.equals("")) {
                    view.showFetchError("data.");
                    return;
                }
                view.showReceipts(data);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
