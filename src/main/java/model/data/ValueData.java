/*
 * Value with a code and an expiry time, rendered as text for logs by toString.
 */
package model.data;

import app.format.TextUtil;

final public class ValueData {
    public String value = null;

    public int code = 0;
    // One day from creation.
    public long expiredAt = System.currentTimeMillis() + 86400000L;

    @Override
    public final String toString() {
        // The long expiry and the closing brace are appended by TextUtil.appendLongChar after the
        // prefix built here.
        return TextUtil.appendLongChar((new StringBuilder("ValueData{value='")).append(this.value).append("', code=")
                .append(this.code).append(", expired="), this.expiredAt, '}');
    }
}
