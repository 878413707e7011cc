package unnamed

/**
 * Interface implemented by bytecode transformers to modify or augment the bytecode of classes.
 */
interface BytecodeTransformer : LifecycleListener {

    /**
     * Transforms the bytecode of a class.
     *
     * @param context a [ResourceRoot] used during the transformation
     * @param bytecode a buffer containing the bytecode of the class to be transformed
     * @return a buffer containing the new bytecode for the class
     */
    fun transform(context: ResourceRoot, bytecode: ByteArray): ByteArray
}
