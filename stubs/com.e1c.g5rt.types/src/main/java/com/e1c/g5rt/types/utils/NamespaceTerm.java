// Stands in for the host platform.
package com.e1c.g5rt.types.utils;

/**
 * A namespace given in English and in Russian.
 */
public final class NamespaceTerm {

    private final Namespace en;
    private final Namespace ru;

    private NamespaceTerm(Namespace en, Namespace ru) {
        this.en = en;
        this.ru = ru;
    }

    /**
     * The same dotted namespace in both languages.
     */
    public static NamespaceTerm create(String namespace) {
        return create(new Namespace(namespace.split("\\.")));
    }

    public static NamespaceTerm create(Namespace namespace) {
        return new NamespaceTerm(namespace, namespace);
    }

    public static NamespaceTerm create(Namespace en, Namespace ru) {
        return new NamespaceTerm(en, ru);
    }

    /**
     * A namespace one level below this one.
     */
    public NamespaceTerm createInner(String en, String ru) {
        return new NamespaceTerm(this.en.child(en), this.ru.child(ru));
    }

    public String en() {
        return en.asString();
    }

    public String ru() {
        return ru.asString();
    }

    Namespace enNamespace() {
        return en;
    }

    Namespace ruNamespace() {
        return ru;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NamespaceTerm && en.equals(((NamespaceTerm) other).en)
                && ru.equals(((NamespaceTerm) other).ru);
    }

    @Override
    public int hashCode() {
        return 31 * en.hashCode() + ru.hashCode();
    }
}
