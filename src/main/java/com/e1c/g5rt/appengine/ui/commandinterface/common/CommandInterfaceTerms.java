/*
 * Holds bilingual Terms for command interface metadata types and builds composite names by
 * appending the CommandInterface term to a namespace term in both English and Russian. Both
 * qNamesOf overloads and termOf route through suffixedTerm, so every composite name shares one
 * format.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common;

import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

/**
 * Термины командного интерфейса.
 * <p>
 * Составные термины состоят из {@link NamespaceTerm пространства имен} и термина {@code КомандныйИнтерфейс}.
 */
public abstract class CommandInterfaceTerms {

    private CommandInterfaceTerms() {
    }

    // Типы метаданных

    public static final Term usualCommand = Term.term("UsualCommand", "ОбычнаяКоманда");
    public static final Term navigationCommand = Term.term("NavigationCommand", "НавигационнаяКоманда");
    public static final Term switchableCommand = Term.term("SwitchableCommand", "ПереключаемаяКоманда");
    public static final Term commandInterfaceFragment = Term.term("CommandInterfaceFragment", "ФрагментКомандногоИнтерфейса");
    public static final Term subsystemCommandInterfaceAutoFragment = Term.term("SubsystemCommandInterfaceAutoFragment");
    public static final Term commandInterface = Term.term("CommandInterface", "КомандныйИнтерфейс");

    public static QNames qNamesOf(NamespaceTerm term) {
        return QNames.create(term, suffixedTerm(term));
    }

    public static QNames qNamesOf(Namespace namespace) {
        // Converts the namespace to a NamespaceTerm so this overload produces the same suffix as
        // the NamespaceTerm one, while the namespace itself is passed as the QNames base.
        return QNames.create(namespace, suffixedTerm(NamespaceTerm.create(namespace)));
    }

    public static Term termOf(String namespace) {
        return suffixedTerm(NamespaceTerm.create(namespace));
    }

    // Вспомогательные методы

    public static Term suffixedTerm(NamespaceTerm namespaceTerm) {
        // For example, a namespace term with English "Sales" and Russian "Продажи" yields
        // "Sales.CommandInterface" and "Продажи.КомандныйИнтерфейс".
        return Term.term(namespaceTerm.en() + "." + commandInterface.en(), namespaceTerm.ru() + "." + commandInterface.ru());
    }
}
