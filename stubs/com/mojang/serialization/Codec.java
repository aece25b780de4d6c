/* DataFixerUpper stand-in (Codec): decodes values read from JSON (Maps, Strings); no encoding. */
package com.mojang.serialization;

import java.util.Map;
import java.util.function.Function;

public interface Codec<A> {
    A decode(Object input);

    static <A> Codec<A> unit(A value) {
        return input -> value;
    }

    default Codec<A> fieldOf(String name) {
        return input -> decode(((Map<?, ?>) input).get(name));
    }

    default <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
        return input -> to.apply(decode(input));
    }
}
