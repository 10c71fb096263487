// Stand-in for the lt.neworld spanner library: a SpannableStringBuilder that styles every
// occurrence of a given piece of its text. Text that does not contain the piece is left as it is.
package lt.neworld.spanner;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

public class Spanner extends SpannableStringBuilder {

    public Spanner(CharSequence text) {
        super(text);
    }

    public Spanner span(String search, SpanBuilder... spans) {
        if (search == null || search.isEmpty()) {
            return this;
        }
        String text = toString();
        int start = text.indexOf(search);
        while (start >= 0) {
            int end = start + search.length();
            for (SpanBuilder builder : spans) {
                setSpan(builder.build(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            start = text.indexOf(search, end);
        }
        return this;
    }
}
