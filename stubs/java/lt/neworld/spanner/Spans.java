// Stand-in for the lt.neworld spanner library: the span kinds Spanner.span puts on text.
package lt.neworld.spanner;

import android.graphics.Typeface;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/**
 * Only italic and foreground here; the library's Spans offers many more kinds.
 */
public final class Spans {

    private Spans() {
    }

    public static SpanBuilder italic() {
        return new SpanBuilder() {
            @Override
            public Object build() {
                return new StyleSpan(Typeface.ITALIC);
            }
        };
    }

    public static SpanBuilder foreground(final int color) {
        return new SpanBuilder() {
            @Override
            public Object build() {
                return new ForegroundColorSpan(color);
            }
        };
    }
}
