// Stand-in for DexKit's annotation matcher (DexKit is not served): the annotation's type and its
// elements.
package org.luckypray.dexkit.query.matchers;

import org.luckypray.dexkit.query.enums.StringMatchType;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Matches ASM annotation nodes from class files in Java, whereas DexKit hands this query to its
 * native code, which searches dex files.
 */
public final class AnnotationMatcher {
    private String type;
    private StringMatchType typeMatch;
    private boolean ignoreCase;
    private final List<AnnotationElementMatcher> elements = new ArrayList<>();

    public AnnotationMatcher type(String typeName, StringMatchType match, boolean ignoreCase) {
        this.type = typeName;
        this.typeMatch = match;
        this.ignoreCase = ignoreCase;
        return this;
    }

    public AnnotationMatcher addElement(AnnotationElementMatcher element) {
        elements.add(element);
        return this;
    }

    boolean matches(AnnotationNode node) {
        if (type != null && !typeMatch.matches(Type.getType(node.desc).getClassName(), type, ignoreCase)) return false;
        for (AnnotationElementMatcher element : elements) {
            boolean found = false;
            List<Object> values = node.values == null ? new ArrayList<>() : node.values;
            for (int i = 0; i + 1 < values.size() && !found; i += 2) {
                found = element.matches((String) values.get(i), values.get(i + 1));
            }
            if (!found) return false;
        }
        return true;
    }
}
