package com.crm.asabus.utilities.barcode;

/** Receives the text of each QR code the scanner reads. */
public interface ExchangeScannedData {

    void sendScannedCode(String scannedCode);
}
