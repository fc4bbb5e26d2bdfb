/*
 * Immutable record of counts, stable type names, a nullable return type name, a static flag and an
 * ordinal, compared structurally by the data class.
 */
package unnamed

data class OfficialProviderDexMethodBaseline(
  val fieldCount: Int,
  val methodCount: Int,
  val interfaceCount: Int,
  val stableFieldTypeCounts: Map<String, Int>,
  val parameterCount: Int,
  val stableParameterTypeNames: List<String>,
  val stableReturnTypeName: String?,
  val isStatic: Boolean,
  val ordinal: Int,
) {
  /**
   * Lists every property in declaration order, formatting the map and the list with their own
   * toString.
   */
  override fun toString(): String {
    return "OfficialProviderDexMethodBaseline(fieldCount=" + fieldCount + ", methodCount=" + methodCount + ", " +
      "interfaceCount=" + interfaceCount + ", stableFieldTypeCounts=" + stableFieldTypeCounts + ", parameterCount=" + parameterCount + ", " +
      "stableParameterTypeNames=" + stableParameterTypeNames + ", stableReturnTypeName=" + stableReturnTypeName + ", isStatic=" + isStatic + ", " +
      "ordinal=" + ordinal + ")"
  }
}
