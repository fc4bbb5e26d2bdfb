// Stand-in for DexKit's annotation element matcher (DexKit is not served): an element's name and
// string value.
package org.luckypray.dexkit.query.matchers;

import org.luckypray.dexkit.query.enums.StringMatchType;

public final class AnnotationElementMatcher {
    String name;
    StringMatchType nameType;
    boolean nameIgnoreCase;
    String value;
    StringMatchType valueType;
    boolean valueIgnoreCase;

    public AnnotationElementMatcher name(String name, StringMatchType type, boolean ignoreCase) {
        this.name = name;
        this.nameType = type;
        this.nameIgnoreCase = ignoreCase;
        return this;
    }

    public AnnotationElementMatcher stringValue(String value, StringMatchType type, boolean ignoreCase) {
        this.value = value;
        this.valueType = type;
        this.valueIgnoreCase = ignoreCase;
        return this;
    }

    boolean matches(String elementName, Object elementValue) {
        if (name != null && !nameType.matches(elementName, name, nameIgnoreCase)) return false;
        return value == null || elementValue instanceof String && valueType.matches((String) elementValue, value, valueIgnoreCase);
    }
}
