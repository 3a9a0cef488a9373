// Stands in for the host platform.
package com.e1c.g5rt.utils.common;

import java.util.Objects;

/**
 * A name given in English and in Russian.
 */
public final class Term {

    private final String en;
    private final String ru;

    private Term(String en, String ru) {
        this.en = Objects.requireNonNull(en);
        this.ru = Objects.requireNonNull(ru);
    }

    public static Term term(String en, String ru) {
        return new Term(en, ru);
    }

    /**
     * A term with a single name, used in both languages.
     */
    public static Term term(String name) {
        return new Term(name, name);
    }

    public String en() {
        return en;
    }

    public String ru() {
        return ru;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Term && en.equals(((Term) other).en) && ru.equals(((Term) other).ru);
    }

    @Override
    public int hashCode() {
        return 31 * en.hashCode() + ru.hashCode();
    }

    @Override
    public String toString() {
        return en.equals(ru) ? en : en + "/" + ru;
    }
}
