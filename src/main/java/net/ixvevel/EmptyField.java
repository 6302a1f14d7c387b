/*
 * Field of type 2 with no data, so its length byte is 0.
 */
package net.ixvevel;

public final class EmptyField extends PacketField {
    @Override
    public final void prepare() {
        this.type = 2;
        this.data = new byte[0];
        this.length = 0;
    }
}
