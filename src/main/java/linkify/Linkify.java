/*
 * Finds pattern matches in text and records them as LinkMatch ranges. addMatches runs a pattern,
 * keeps the hits the boundary filter accepts and turns each one into a URL that starts with a
 * scheme through formatMatch. The LinkSpan subclasses hold a URL plus the pressed flag that their
 * drawing reads. The filters are stateless singletons shared by all callers.
 */
package linkify;

import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.style.URLSpan;
import android.util.Patterns;
import android.view.View;

import com.qmuiteam.qmui.widget.textview.QMUILinkTextView;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.qmuiteam.qmui.span.QMUIOnSpanClickListener;

public final class Linkify {
    /**
     * Optional plus, then either 2 to 8 digits followed by 2 to 6 groups of 3 to 8 digits, each
     * group optionally preceded by a dash or space, or a single run of 5 to 20 digits; for
     * example, +12 345 6789 matches the first form.
     */
    public static final Pattern phonePattern = Pattern.compile("\\+?(\\d{2,8}([- ]?\\d{3,8}){2,6}|\\d{5,20})");
    /**
     * Matches a whole string of dot-separated numbers with optional dash-number suffixes, such as
     * 1.2.3-4; a bare 12 fails because at least one dot group is required.
     */
    public static final Pattern versionPattern = Pattern.compile("^\\d+(\\.\\d+)+(-\\d+)*$");

    public final static EmptyFilter emptyFilter = new EmptyFilter() {
    };
    public final static BoundaryFilter boundaryFilter = new BoundaryFilter() {
        @Override
        public boolean isValidBoundary(SpannableStringBuilder text, int start, int end) {
            try {
                for (int i = start; i < end; i++) {
                    // Any character above 256 inside the match rejects it.
                    if (text.charAt(i) > 256) {
                        return false;
                    }
                }
                try {
                    // The character right after the match must be whitespace, one of [ $ ], or at
                    // or above 256. At the end of the text charAt throws and the exception is
                    // ignored, so a match that ends the text passes.
                    char last = text.charAt(end);
                    if (last < 256 && "[$]".indexOf(last) < 0 && !Character.isWhitespace(last)) {
                        return false;
                    }
                } catch (Exception ignored) {
                }
                // don't match mail name
                if (start == 0) {
                    return true;
                } else {
                    // Rejects the match only when the preceding character is an at sign, so in
                    // x@1234567 the digits are not linked.
                    return text.charAt(start - 1) != '@';
                }
            } catch (Exception e) {
                // Any other index failure accepts the match instead of dropping it.
                return true;
            }
        }
    };
    public final static DigitFilter digitFilter = new DigitFilter() {
        @Override
        public boolean hasEnoughDigits(SpannableStringBuilder text, int start, int end) {
            // Counts digits and returns as soon as seven are seen: for 123-4567 the seventh digit
            // is the last character, so the result is true, while 123-456 gives false.
            int digits = 0;
            for (int i = start; i < end; i++) {
                if (Character.isDigit(text.charAt(i))) {
                    digits++;
                    if (digits >= 7) {
                        return true;
                    }
                }
            }
            return false;
        }
    };

    public final static NullFilter nullFilter = new NullFilter() {

    };

    /**
     * Appends one LinkMatch per accepted find, in text order; a null filter accepts every find.
     * Matcher.find resumes after each match, so the matches from one call never overlap.
     */
    public static void addMatches(ArrayList linkMatches, SpannableStringBuilder text, Pattern pattern, String[] schemes, BoundaryFilter boundaryFilter) {
        Matcher m = pattern.matcher(text);

        while (m.find()) {
            int start = m.start();
            int end = m.end();

            if (boundaryFilter == null || boundaryFilter.isValidBoundary(text, start, end)) {
                LinkMatch linkMatch = new LinkMatch();
                String url = m.group(0);
                // No version filter is passed, so the matched text is kept whole rather than
                // reduced to its digits and plus signs.
                linkMatch.text = Linkify.formatMatch(url, schemes, m, null);
                // start is inclusive and end is exclusive, as Matcher reports them.
                linkMatch.start = start;
                linkMatch.end = end;
                linkMatches.add(linkMatch);
            }
        }
    }

    public static String formatMatch(String url, String[] schemes, Matcher m, NullFilter versionFilter) {
        // keep only digits and plus when a filter is given, then make sure the text starts with a scheme
        if (versionFilter != null) {
            url = Patterns.digitsAndPlusOnly(m);
        }

        boolean schemeIsExists = false;

        // The first scheme whose prefix matches, ignoring case, wins; with schemes tel: and sms:,
        // TEL:123 becomes tel:123 in the scheme's own casing.
        for (String scheme : schemes) {
            if (url.regionMatches(true, 0, scheme, 0, scheme.length())) {
                schemeIsExists = true;

                if (!url.regionMatches(false, 0, scheme, 0, scheme.length())) {
                    url = scheme + url.substring(scheme.length());
                }

                break;
            }
        }

        if (!schemeIsExists) {
            // When no scheme is found, schemes[0] is prepended, so 12345 becomes tel:12345; an
            // empty schemes array makes this line throw.
            url = schemes[0] + url;
        }

        return url;
    }

    public interface BoundaryFilter {
        boolean isValidBoundary(SpannableStringBuilder spannableStringBuilder, int start, int end);
    }

    public interface DigitFilter {
        boolean hasEnoughDigits(SpannableStringBuilder spannableStringBuilder, int start, int end);
    }

    public interface NullFilter {
    }

    public interface EmptyFilter {
    }

    /**
     * One found link: its range in the text and the URL built from it.
     */
    public static final class LinkMatch {
        public int start;
        public int end;
        public String text;
    }

    public abstract static class LinkSpan extends URLSpan implements LinkSpanListener {
        public final String url;
        public final QMUIOnSpanClickListener textView;
        /**
         * Written by setPressed and read by ColorLinkSpan when it draws.
         */
        public boolean pressed = false;

        public LinkSpan(String url, QMUIOnSpanClickListener linkTextView) {
            super(url);
            this.url = url;
            this.textView = linkTextView;
        }

        @Override
        public final void setPressed(boolean pressed) {
            this.pressed = pressed;
        }

        @Override
        public final void onClick(View view) {
            ((QMUILinkTextView) textView).getClass();
            if (url != null) {
                SystemClock.uptimeMillis();
                throw null;
            }
        }
    }
}
