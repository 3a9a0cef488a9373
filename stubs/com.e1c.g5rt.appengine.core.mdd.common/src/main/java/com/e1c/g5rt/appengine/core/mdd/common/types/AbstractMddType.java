// Stands in for the host platform.
package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

/**
 * A type generated for a project element, named by its namespace and name.
 */
public abstract class AbstractMddType extends G5SimpleType implements TypeGenResult {

    private final QNames qNames;
    private final VisibilityScope visibilityScope;
    private final String description;

    protected AbstractMddType(Namespace namespace, String name, VisibilityScope visibilityScope, String description) {
        this(namespace, Term.term(name), visibilityScope, description);
    }

    protected AbstractMddType(Namespace namespace, Term name, VisibilityScope visibilityScope, String description) {
        this.qNames = QNames.create(namespace, name);
        this.visibilityScope = visibilityScope;
        this.description = description;
    }

    @Override
    public QNames getQNames() {
        return qNames;
    }

    @Override
    public String getUniqueId() {
        return qNames.getFullNameInDefault();
    }

    public VisibilityScope getVisibilityScope() {
        return visibilityScope;
    }

    public String getDescription() {
        return description;
    }

    public abstract EnvironmentKind getEnvironmentKind();

    @Override
    public abstract Set<? extends IG5Type> getBaseTypes();
}
