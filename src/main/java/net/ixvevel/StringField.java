/*
 * Text payload of type 1 whose data is the UTF-8 encoding of the string.
 */
package net.ixvevel;

import java.io.UnsupportedEncodingException;

public final class StringField extends PacketField {
    public final String text;

    public StringField(String s) {
        this.text = s;
    }

    @Override
    public final void prepare() throws UnsupportedEncodingException {
        this.type = 1;
        // A null text makes getBytes throw a NullPointerException.
        this.data = this.text.getBytes("UTF-8");
        // The length counts bytes, not characters: "é" encodes to 2 bytes.
        this.length = (byte) this.data.length;
    }
}
