/*
 * Static table of three connectors between the ColorSpaceModel values sz.e and sz.x. It holds an
 * identity connector for sz.e and one connector in each direction between the two models. Every id
 * must fit in six bits, or keys can collide. With ids 1 and 2, the keys are 65 for the identity,
 * 129 forward and 66 backward.
 */
package unnamed;

public abstract class TransitionTable {
   public static final ColorTransformMap transitions;

   static {
      ColorSpaceModel source = sz.e;
      int sourceId = source.id;
      SpaceConnector identity = new SpaceConnector(source, source, 1);
      int sourceIdAgain = source.id;
      ColorSpaceModel target = sz.x;
      // Keys pack two space ids, six bits apart
      int forwardKey = target.id << 6 | sourceIdAgain;
      CrossSpaceConnector forward = new CrossSpaceConnector(source, target, 0);
      int backwardKey = sourceIdAgain << 6 | target.id;
      CrossSpaceConnector backward = new CrossSpaceConnector(target, source, 0);
      ColorTransformMap defaults = SharedDefaults.defaultValue;
      ColorTransformMap map = new ColorTransformMap();
      // The identity key repeats the source id in both halves.
      map.put(sourceId | sourceId << 6, identity);
      map.put(forwardKey, forward);
      map.put(backwardKey, backward);
      transitions = map;
   }
}
