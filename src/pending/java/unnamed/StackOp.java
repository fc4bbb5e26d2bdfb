/*
 * Four shared constants, each built from an operation code, a size and the kind that execute
 * switches on. Kind 0 invokes a factory taken from the cursor, records the result as a node in
 * rememberManager, and inserts it top-down into slots. Kind 1 moves slots up and inserts a stored
 * node bottom-up. Kinds 2 and 3 write a value into a slot and handle fv0 and ItemKey2 values on
 * both sides of that write. getPolicy returns a cursor object for kinds 0 and 1 and defers to the
 * base class otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

// Slot and node operations; the kind selects which one is applied.
public final class StackOp extends LayoutNodeBase {
    public static final StackOp CREATE_NODE;

    public static final StackOp INSERT_NODE;
    public static final StackOp SET_ANCHORED_VALUE;
    public static final StackOp SET_VALUE;

    static {
        // Each size equals the number of cursor objects execute reads for that kind: 2 for
        // CREATE_NODE and SET_ANCHORED_VALUE, and 1 for INSERT_NODE and SET_VALUE.
        CREATE_NODE = new StackOp(1, 2, 0);
        INSERT_NODE = new StackOp(1, 1, 1);
        SET_ANCHORED_VALUE = new StackOp(1, 2, 2);
        SET_VALUE = new StackOp(1, 1, 3);
    }

    public final int kind;

    public StackOp(int operationCode, int size, int kind) {
        super(operationCode, size);
        this.kind = kind;
    }

    @Override
    public void execute(SelectionCursor arrayCursor, TreeApplier slots, DrawCanvas rememberManager, cx2 write, PagedItemSource applier) {
        switch (this.kind) {
            case 0:
                Function0 factory = (Function0) arrayCursor.getObject(0);
                Object result = factory.invoke();
                uu0 providerValues = (uu0) arrayCursor.getObject(1);
                int insertIndex = arrayCursor.getInt(0);

                // The created node is recorded against the providerValues record before slots
                // receives it.
                rememberManager.setNode(rememberManager.indexOf(providerValues), result);

                slots.insertTopDown(insertIndex, result);
                // insertTopDown and down both receive the node just created, at the index read
                // from the cursor.
                slots.down(result);
                break;

            case 1:
                uu0 values = (uu0) arrayCursor.getObject(0);
                int rootSelection = arrayCursor.getInt(0);

                // slots moves up one level before the node stored for values is inserted bottom-up at
                // rootSelection.
                slots.up();

                Object currentValue = rememberManager.nodeAt(rememberManager.indexOf(values));

                slots.insertBottomUp(rootSelection, currentValue);
                break;

            case 2:
                Object objectArray = arrayCursor.getObject(0);
                uu0 pointerRecord = (uu0) arrayCursor.getObject(1);
                int Sindex = arrayCursor.getInt(0);

                // A new fv0 value is passed to write.e.b and write.d.d before it is stored.
                if (objectArray instanceof fv0) {
                    fv0 latticeMove = (fv0) objectArray;
                    write.e.b(latticeMove);
                    write.d.d(latticeMove);
                }

                // The value setSlot returns is checked: an fv0 goes to write.e, an ItemKey2 is
                // released, and anything else is ignored.
                Object syncResult = rememberManager.setSlot(rememberManager.indexOf(pointerRecord), Sindex, objectArray);

                if (syncResult instanceof fv0) {
                    fv0 factoryUnsafe = (fv0) syncResult;
                    write.e(factoryUnsafe);
                } else if (syncResult instanceof ItemKey2) {
                    ItemKey2 projector = (ItemKey2) syncResult;
                    projector.release();
                }
                break;

            default:
                // Like case 2, but at the writer's current position
                Object valueB = arrayCursor.getObject(0);
                // Only one cursor object is read here, which matches SET_VALUE's size of 1.
                int state = arrayCursor.getInt(0);

                if (valueB instanceof fv0) {
                    fv0 childMove = (fv0) valueB;
                    write.e.b(childMove);
                    write.d.d(childMove);
                }


                // The slot group is rememberManager.currentPosition rather than the index of a
                // cursor record.
                Object resB = rememberManager.setSlot(rememberManager.currentPosition, state, valueB);

                if (resB instanceof fv0) {
                    fv0 chain = (fv0) resB;
                    write.e(chain);
                } else if (resB instanceof ItemKey2) {
                    ItemKey2 latticeDraw = (ItemKey2) resB;
                    latticeDraw.release();
                }
                break;
        }
    }

    @Override
    public uu0 getPolicy(SelectionCursor arrayCursor) {
        switch (this.kind) {
            case 0:
                // Kind 0 reads its record from object 1 and kind 1 from object 0, matching where
                // execute reads them.
                return (uu0) arrayCursor.getObject(1);
            case 1:
                return (uu0) arrayCursor.getObject(0);
            default:
              // Kinds 2 and 3 use the base policy.
              return super.getPolicy(arrayCursor);
        }
    }
}
