// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk): a recognized bank card. Recognition needs
// the cloud service, which isn't here, so the stand-in OCR never answers with one.
package com.baidu.ocr.sdk.model;

public class BankCardResult {

    private String mBankCardNumber;

    public String getBankCardNumber() {
        return mBankCardNumber;
    }
}
