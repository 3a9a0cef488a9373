// Stands in for the host platform.
package com.e1c.g5rt.types.utils;

import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;

/**
 * A qualified name in English and in Russian. English is the default language.
 */
public final class QNames {

    private final QName en;
    private final QName ru;

    private QNames(QName en, QName ru) {
        this.en = en;
        this.ru = ru;
    }

    public static QNames create(NamespaceTerm namespace, String en, String ru) {
        return new QNames(new QName(namespace.enNamespace(), en), new QName(namespace.ruNamespace(), ru));
    }

    public static QNames create(NamespaceTerm namespace, Term name) {
        return create(namespace, name.en(), name.ru());
    }

    public static QNames create(Namespace namespace, Term name) {
        return create(NamespaceTerm.create(namespace), name);
    }

    public QName en() {
        return en;
    }

    public QName ru() {
        return ru;
    }

    public QName in(LangAlias lang) {
        return lang == LangAlias.English ? en : ru;
    }

    public QName inDefault() {
        return en;
    }

    public String getFullNameInDefault() {
        return inDefault().getFullName();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QNames && en.equals(((QNames) other).en) && ru.equals(((QNames) other).ru);
    }

    @Override
    public int hashCode() {
        return 31 * en.hashCode() + ru.hashCode();
    }

    @Override
    public String toString() {
        return en + "/" + ru;
    }
}
