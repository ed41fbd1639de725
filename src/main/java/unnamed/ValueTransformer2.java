/*
 * A ValueMapper whose kind selects the mapping. Kind 0 quotes and escapes a string when needed,
 * kind 1 builds an ImmutableMultiset from a collection, and any other kind returns an iterator
 * over a map's keys.
 */
package unnamed;

import com.google.common.collect.ImmutableMultiset;
import com.google.common.net.MediaType;

import java.util.Collection;
import java.util.Map;

public final class ValueTransformer2 implements ValueMapper
{
    public final int kind;
    
    public ValueTransformer2(final int kind) {
        super();
        this.kind = kind;
    }
    
    @Override
    public final Object apply(final Object p) {
        switch (this.kind) {
            default: {
                return ((Map)p).keySet().iterator();
            }
            case 0: {
                final String anObject = (String)p;
                // The string is returned unchanged only if it is non-empty and MediaType.g.m
                // accepts it. Otherwise it is quoted, so an empty string becomes two quote
                // characters.
                if (!MediaType.g.m(anObject) || anObject.isEmpty()) {
                    // The 16 spare chars leave room for the quotes and some escapes. StringBuilder
                    // grows if more are needed.
                    final StringBuilder sb = new StringBuilder(anObject.length() + 16);
                    sb.append('\"');
                    for (int i = 0; i < anObject.length(); ++i) {
                        final char char1 = anObject.charAt(i);
                        // Only CR, backslash and double quote get a preceding backslash. For
                        // example, a"b becomes "a\"b".
                        if (char1 == '\r' || char1 == '\\' || char1 == '\"') {
                            sb.append('\\');
                        }
                        sb.append(char1);
                    }
                    sb.append('\"');
                    return sb.toString();
                }
                return anObject;
            }
            case 1: {
                return ImmutableMultiset.o((Collection)p);
            }
        }
    }
}
