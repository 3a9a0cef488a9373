/*
 * Defines the three command importance levels as runtime enum items: each constant carries a
 * bilingual Term name and a fixed UUID, reports CommandImportanceEnumType as its type, and exposes
 * one shared list of all constants through cachedValues.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common;

import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandImportanceEnumType;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Значимость команды.
 */
public enum CommandImportance implements IG5EnumItem {
    NORMAL("Normal", "Обычная", FastUUID.parseUUID("8fc78f70-6489-4920-b7e0-3e85a86bb463")),
    HIGH("High", "Высокая", FastUUID.parseUUID("777c2e90-428f-4410-a0b1-81f47eb437a4")),
    LOW("Low", "Низкая", FastUUID.parseUUID("7420e42d-e267-4404-89f9-215dbec093ab"));

    private final Term name;
    private final UUID id;

    CommandImportance(String englishName, String localName, UUID id) {
        this.id = id;
        name = Term.term(englishName, localName);
    }

    /**
     * Built once from values() in declaration order (NORMAL, HIGH, LOW), so cachedValues returns
     * the same fixed-size list on every call instead of copying the array.
     */
    private static final List<CommandImportance> valueList = Arrays.asList(values());

    public static List<? extends IG5EnumItem> cachedValues() {
        return valueList;
    }

    public UUID id() {
        return id;
    }

    @Override
    public G5EnumType getG5Type() {
        return CommandImportanceEnumType.instance;
    }

    public Term getName() {
        return name;
    }
}
