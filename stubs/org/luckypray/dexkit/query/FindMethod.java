// Stand-in for DexKit's method query (DexKit is not served): one method matcher.
package org.luckypray.dexkit.query;

import org.luckypray.dexkit.query.matchers.MethodMatcher;

public final class FindMethod {
    public MethodMatcher matcher;

    public static FindMethod create() {
        return new FindMethod();
    }

    public FindMethod matcher(MethodMatcher matcher) {
        this.matcher = matcher;
        return this;
    }
}
