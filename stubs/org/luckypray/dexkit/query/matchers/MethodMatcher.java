// Stand-in for DexKit's method matcher (DexKit is not served): the constraints the module's queries
// set, checked against the bytecode of the stand-in host's classes (see DexKitBridge).
package org.luckypray.dexkit.query.matchers;

import org.luckypray.dexkit.query.enums.StringMatchType;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.LdcInsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class MethodMatcher {
    /** One string constraint: a pattern in a match kind. */
    private static final class Pattern {
        final String value;
        final StringMatchType type;
        final boolean ignoreCase;

        Pattern(String value, StringMatchType type, boolean ignoreCase) {
            this.value = value;
            this.type = type;
            this.ignoreCase = ignoreCase;
        }

        boolean matches(String text) {
            return type.matches(text, value, ignoreCase);
        }
    }

    private String name;
    private final List<Pattern> declaredClass = new ArrayList<>();
    private ClassMatcher declaredClassMatcher;
    private final List<String> strings = new ArrayList<>();
    private final List<String> invokeDescriptors = new ArrayList<>();
    private final List<MethodMatcher> invokes = new ArrayList<>();
    private final List<MethodMatcher> callers = new ArrayList<>();
    private final List<AnnotationMatcher> annotations = new ArrayList<>();
    private List<String> paramTypes;
    private final List<Pattern> returnType = new ArrayList<>();

    public MethodMatcher name(String name) {
        this.name = name;
        return this;
    }

    public MethodMatcher declaredClass(String className) {
        return declaredClass(className, StringMatchType.Equals, false);
    }

    public MethodMatcher declaredClass(String className, StringMatchType type, boolean ignoreCase) {
        declaredClass.add(new Pattern(className, type, ignoreCase));
        return this;
    }

    public MethodMatcher declaredClass(ClassMatcher matcher) {
        declaredClassMatcher = matcher;
        return this;
    }

    public MethodMatcher addEqString(String value) {
        strings.add(value);
        return this;
    }

    /** A dex descriptor such as "Lcom/a/B;->run(I)V". */
    public MethodMatcher addInvoke(String descriptor) {
        invokeDescriptors.add(descriptor);
        return this;
    }

    public MethodMatcher addInvoke(MethodMatcher matcher) {
        invokes.add(matcher);
        return this;
    }

    public MethodMatcher addCaller(MethodMatcher matcher) {
        callers.add(matcher);
        return this;
    }

    public MethodMatcher addAnnotation(AnnotationMatcher matcher) {
        annotations.add(matcher);
        return this;
    }

    /**
     * In this stub a null entry matches no parameter, because the list must equal the method's
     * parameter type names exactly; in DexKit a null entry matches any type.
     */
    public MethodMatcher paramTypes(List<String> typeNames) {
        paramTypes = typeNames;
        return this;
    }

    public MethodMatcher returnType(String typeName) {
        return returnType(typeName, StringMatchType.Equals, false);
    }

    public MethodMatcher returnType(String typeName, StringMatchType type, boolean ignoreCase) {
        returnType.add(new Pattern(typeName, type, ignoreCase));
        return this;
    }

    /**
     * Whether the method owner.name desc matches; classes maps the host's internal class names to
     * their bytecode, which the constraints on a method's body, class and callers need.
     */
    public boolean matches(String owner, String methodName, String desc, Map<String, ClassNode> classes) {
        String className = Type.getObjectType(owner).getClassName();
        if (name != null && !name.equals(methodName)) return false;
        for (Pattern pattern : declaredClass) if (!pattern.matches(className)) return false;
        String returnName = Type.getReturnType(desc).getClassName();
        for (Pattern pattern : returnType) if (!pattern.matches(returnName)) return false;
        if (paramTypes != null) {
            List<String> params = new ArrayList<>();
            for (Type type : Type.getArgumentTypes(desc)) params.add(type.getClassName());
            if (!params.equals(paramTypes)) return false;
        }
        boolean needsBody = declaredClassMatcher != null || !strings.isEmpty() || !invokeDescriptors.isEmpty()
                || !invokes.isEmpty() || !callers.isEmpty() || !annotations.isEmpty();
        if (!needsBody) return true;
        ClassNode classNode = classes.get(owner);
        MethodNode method = classNode == null ? null : find(classNode, methodName, desc);
        if (method == null) return false;
        if (declaredClassMatcher != null && !declaredClassMatcher.matches(classNode)) return false;
        List<String> used = new ArrayList<>();
        List<MethodInsnNode> called = new ArrayList<>();
        for (AbstractInsnNode insn : method.instructions) {
            if (insn instanceof LdcInsnNode && ((LdcInsnNode) insn).cst instanceof String) used.add((String) ((LdcInsnNode) insn).cst);
            if (insn instanceof MethodInsnNode) called.add((MethodInsnNode) insn);
        }
        if (!used.containsAll(strings)) return false;
        for (String descriptor : invokeDescriptors) {
            if (called.stream().noneMatch(call -> descriptor.equals("L" + call.owner + ";->" + call.name + call.desc))) return false;
        }
        for (MethodMatcher invoke : invokes) {
            if (called.stream().noneMatch(call -> invoke.matches(call.owner, call.name, call.desc, classes))) return false;
        }
        for (MethodMatcher caller : callers) {
            if (!calledBy(caller, owner, methodName, desc, classes)) return false;
        }
        List<AnnotationNode> present = new ArrayList<>();
        if (method.visibleAnnotations != null) present.addAll(method.visibleAnnotations);
        if (method.invisibleAnnotations != null) present.addAll(method.invisibleAnnotations);
        for (AnnotationMatcher annotation : annotations) {
            if (present.stream().noneMatch(annotation::matches)) return false;
        }
        return true;
    }

    private static MethodNode find(ClassNode classNode, String name, String desc) {
        for (MethodNode method : classNode.methods) {
            if (method.name.equals(name) && method.desc.equals(desc)) return method;
        }
        return null;
    }

    /** Whether a host method that caller matches calls owner.name desc. */
    private static boolean calledBy(MethodMatcher caller, String owner, String name, String desc, Map<String, ClassNode> classes) {
        for (ClassNode classNode : classes.values()) {
            for (MethodNode method : classNode.methods) {
                boolean calls = Arrays.stream(method.instructions.toArray()).anyMatch(insn -> insn instanceof MethodInsnNode
                        && ((MethodInsnNode) insn).owner.equals(owner) && ((MethodInsnNode) insn).name.equals(name)
                        && ((MethodInsnNode) insn).desc.equals(desc));
                if (calls && caller.matches(classNode.name, method.name, method.desc, classes)) return true;
            }
        }
        return false;
    }
}
