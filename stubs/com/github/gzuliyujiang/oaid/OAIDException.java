// Stand-in for com.github.gzuliyujiang.oaid.OAIDException of the OAID library (Android-OAID), which is not served.
package com.github.gzuliyujiang.oaid;

public class OAIDException extends Exception {
    public OAIDException(String message) {
        super(message);
    }
}
