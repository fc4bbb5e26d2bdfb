// Stand-in for DexKit's found method (DexKit is not served): its class, name, types and modifiers.
package org.luckypray.dexkit.result;

import java.util.List;

public final class MethodData {
    private final String className;
    private final String methodName;
    private final String returnTypeName;
    private final List<String> paramTypeNames;
    private final int modifiers;

    public MethodData(String className, String methodName, String returnTypeName, List<String> paramTypeNames, int modifiers) {
        this.className = className;
        this.methodName = methodName;
        this.returnTypeName = returnTypeName;
        this.paramTypeNames = paramTypeNames;
        this.modifiers = modifiers;
    }

    public String getClassName() { return className; }

    public String getMethodName() { return methodName; }

    public String getReturnTypeName() { return returnTypeName; }

    public List<String> getParamTypeNames() { return paramTypeNames; }

    public int getModifiers() { return modifiers; }
}
