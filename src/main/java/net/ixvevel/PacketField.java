/*
 * Base for packet payloads; prepare must set type, length and data before Packet.build reads them.
 */
package net.ixvevel;

import java.io.UnsupportedEncodingException;

public abstract class PacketField {
    public byte type;

    public byte length;

    public abstract void prepare() throws UnsupportedEncodingException;

    public byte[] data;
}
