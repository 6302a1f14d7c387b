/*
 * Holds a fixed public table of forty byte values, and Packet.build takes a TypeTable as a
 * parameter.
 */
package net.ixvevel;

public final class TypeTable {
    public static final byte[] typeTable = new byte[]{
            6, 70, 70, 70, 41, 41, 69, 69, 9, 70,
            70, 70, 70, 41, 41, 41, 41, 41, 41, 1,
            1, 17, 16, 5, 70, 70, 70, 69, 0, 0,
            32, 64, 2, 2, 6, 6, 6, 102, 102, 0
    };
}
