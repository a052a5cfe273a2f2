package app.listeners;

/**
 * Two fixed groups of attribute ids: eight consecutive values, then four.
 */
public abstract class AttributeIds {

    /**
     * Primer grupo de identificadores de atributos
     */
    public static final int[] colorIds = {
            2130969472, 2130969473, 2130969474, 2130969475, 2130969476, 2130969477, 2130969478, 2130969479
    };
    /**
     * Segundo grupo de identificadores de atributos
     */
    public static final int[] shapeIds = {2130969195, 2130969196, 2130969197, 2130969420};
}
