// Stand-in for the lt.neworld spanner library: makes a fresh span object for each stretch of text
// it is put on (one span object cannot style two stretches).
package lt.neworld.spanner;

public interface SpanBuilder {
    Object build();
}
