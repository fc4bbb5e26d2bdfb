// Stand-in for DexKit's class matcher (DexKit is not served): the types of the class's fields.
package org.luckypray.dexkit.query.matchers;

import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks ASM class nodes in Java, whereas DexKit runs this query natively over dex files.
 */
public final class ClassMatcher {
    private final List<String> fieldTypes = new ArrayList<>();

    public ClassMatcher addFieldForType(String typeName) {
        fieldTypes.add(typeName);
        return this;
    }

    boolean matches(ClassNode node) {
        List<String> types = new ArrayList<>();
        for (FieldNode field : node.fields) types.add(Type.getType(field.desc).getClassName());
        for (String wanted : fieldTypes) {
            if (!types.remove(wanted)) return false;
        }
        return true;
    }
}
