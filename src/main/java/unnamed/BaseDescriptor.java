/*
 * Abstract base that answers most descriptor queries with fixed defaults: empty annotation,
 * context-receiver, i2 and overridden-member lists, no companion or delegate, flag value 4,
 * visibility in2.e, and false from every is-check. Type queries go through expandTypeWith, which
 * here ignores its marker and returns ib6.b, so getBaseType and the unwrapped branch of expand
 * yield ib6.b unless a subclass overrides it. Subclasses must supply expand(esa),
 * getUnderlyingType and B1.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class BaseDescriptor implements gj1, sj1 {

    public jb6 getBaseType() {
        gn2.h(en2.d(this));
        jb6 baseType = expandTypeWith(he5.a);
        if (baseType == null) {
            l0.y(17);
            throw null;
        }

        return baseType;
    }

    /**
     * When typeAliasExpansion.e() is true the expanded type is returned as is; otherwise it is
     * wrapped in a kr9 together with a gsa built from the same expansion.
     */
    public jb6 expand(esa typeAliasExpansion, he5 marker) {
        if (typeAliasExpansion.e()) {
            jb6 type = expandTypeWith(marker);
            if (type == null) {
                l0.y(12);
                throw null;
            }
            return type;
        }

        gsa wrapper = new gsa(typeAliasExpansion);

        return new kr9(expandTypeWith(marker), wrapper);
    }

    public jb6 expandTypeWith(he5 marker) {
        return ib6.b;
    }

    public Collection getAnnotations() {
        List list = Collections.EMPTY_LIST;
        if (list == null) {
            a63.y(16);
            throw null;
        }
        return list;
    }

    public List getContextReceivers() {
        List list = Collections.EMPTY_LIST;
        if (list == null) {
            l0.y(6);
            throw null;
        }
        return list;
    }

    public int getFlags() {
        return 4;
    }

    @Override
    public hn2 getVisibility() {
        hn2 privateToThis = in2.e;
        if (privateToThis == null) {
            ui1.y(17);
            throw null;
        }
        return privateToThis;
    }

    public jb6 getDefaultType() {
        return ib6.b;
    }

    @Override
    public List i2() {
        List list = Collections.EMPTY_LIST;
        if (list == null) {
            ui1.y(18);
            throw null;
        }
        return list;
    }

    /**
     * Every call fails with UnsupportedOperationException, so callers must not ask this base for a
     * descriptor unless a subclass overrides it.
     */
    public ih5 getDescriptor() {
        throw new UnsupportedOperationException();
    }

    public oi1 getCompanion() {
       return null;

    }

    public boolean isInline() {

        return false;
    }

    public boolean isFunction() {
        return false;
    }

    public abstract jb6 expand(esa typeAliasExpansion);

    public o5b getDelegate() {
        return null;
    }

    public abstract jb6 getUnderlyingType();

    public Collection getOverriddenMembers() {
        List list = Collections.EMPTY_LIST;
        if (list == null) {
            ui1.y(19);
            throw null;
        }
        return list;
    }

    public boolean isValue() {
        return false;
    }

    /**
     * Returns the receiver itself, so unwrapping an instance of this base changes nothing.
     */
    public BaseDescriptor unwrap() {
        return this;
    }

    @Override
    public int e0() {
        return 1;
    }

    public boolean isSealedType() {
        return false;
    }

    public boolean isExternal() {
        return false;
    }

    @Override
    public abstract f99 B1();

}
