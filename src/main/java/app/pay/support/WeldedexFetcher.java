/*
 * Builds a packet from the current time, a token read from the DateRangeListener singleton and a
 * counter stored in preferences. If that fails, it falls back to a zeroed packet.
 */
package app.pay.support;

import android.content.Context;

import app.stat.StatHelper;

import net.ixvevel.Packet;
import net.ixvevel.StringField;
import net.ixvevel.TypeTable;

import session.DateRangeListener;

public final class WeldedexFetcher {
    public static Packet collectToken() {
        try {
            long now = System.currentTimeMillis();
            StringField weldedexField = new StringField(DateRangeListener.getInstance().getWeldedex());
            Context context = (Context)DateRangeListener.getInstance().context;
            long sequence;
            // Taking this class lock makes each caller read and advance the counter as one step.
            synchronized(StatHelper.ReservedOne.class) {
                sequence = StatHelper.CounterPrefs.nextCounter(context, "alipay_cashier_ap_seq_v");
            }
            // The counter is narrowed to a short and wraps. For example, 40000 becomes -25536 and
            // 65536 becomes 0.
            return Packet.build("NP", now, weldedexField, (short)((int)sequence), new TypeTable());
        } catch (Exception e) {
            // Any failure above produces the "EX" packet with a zero time, an empty token and a
            // zero sequence. Null is returned only if that build also throws.
            try {
                return Packet.build("EX", 0L, new StringField(""), (short)0, new TypeTable());
            } catch (Exception fallbackError) {
                return null;
            }
        }
    }
}
