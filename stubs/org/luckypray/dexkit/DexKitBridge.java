// Stand-in for DexKit (not served): DexKit searches an app's dex files for methods by the strings
// they use, the methods they call and their shapes. Here the stand-in host's classes are its dex:
// the class files, on the class loader's path, of the package standin.lsposed.ModuleLoader loaded
// the module into. Their bytecode is read with ASM and every query is matched against it.
package org.luckypray.dexkit;

import org.luckypray.dexkit.query.FindMethod;
import org.luckypray.dexkit.result.MethodData;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;

import java.io.Closeable;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import standin.lsposed.ModuleLoader;

public final class DexKitBridge implements Closeable {
    private Map<String, ClassNode> classes;

    private DexKitBridge(Map<String, ClassNode> classes) {
        this.classes = classes;
    }

    /** Opens the "dex" of the host process that loader runs. */
    public static DexKitBridge create(ClassLoader loader, boolean useMemoryDexFile) throws Exception {
        String folder = ModuleLoader.hostPackage().replace('.', '/');
        Map<String, ClassNode> classes = new LinkedHashMap<>();
        for (URL url : Collections.list(loader.getResources(folder))) {
            if (!"file".equals(url.getProtocol())) continue;
            List<Path> files;
            try (Stream<Path> walk = Files.walk(Paths.get(url.toURI()))) {
                files = walk.filter(path -> path.toString().endsWith(".class")).sorted().collect(java.util.stream.Collectors.toList());
            }
            for (Path file : files) {
                try (InputStream in = Files.newInputStream(file)) {
                    ClassNode node = new ClassNode();
                    new ClassReader(in).accept(node, ClassReader.SKIP_FRAMES);
                    classes.put(node.name, node);
                }
            }
        }
        return new DexKitBridge(classes);
    }

    /** Every host method that the query's matcher accepts. */
    public List<MethodData> findMethod(FindMethod query) {
        if (classes == null) throw new IllegalStateException("DexKitBridge closed");
        List<MethodData> found = new ArrayList<>();
        for (ClassNode node : classes.values()) {
            for (MethodNode method : node.methods) {
                if (!query.matcher.matches(node.name, method.name, method.desc, classes)) continue;
                List<String> params = new ArrayList<>();
                for (Type type : Type.getArgumentTypes(method.desc)) params.add(type.getClassName());
                found.add(new MethodData(Type.getObjectType(node.name).getClassName(), method.name,
                        Type.getReturnType(method.desc).getClassName(), params, method.access));
            }
        }
        return found;
    }

    @Override
    public void close() {
        classes = null;
    }
}
