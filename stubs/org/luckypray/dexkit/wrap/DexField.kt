// Stand-in for DexKit's serializable field descriptor (DexKit is not served): it keeps the dex
// descriptor it was made from (such as "Lcom/a/B;->name:Ljava/lang/String;") and serializes back to it.
package org.luckypray.dexkit.wrap

class DexField(val descriptor: String) : ISerializable {
    override fun toString(): String = descriptor
}
