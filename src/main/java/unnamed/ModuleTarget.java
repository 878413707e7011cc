/*
 * Attribute node carrying one module name. read() builds a node from the UTF8 constant at offset,
 * ignoring the other arguments, and write() emits only a 2-byte constant-pool index.
 */
package unnamed;

public final class ModuleTarget extends AttributeNode {

  public String moduleName;

  public ModuleTarget() {
    this(null);
  }

  public ModuleTarget(String name) {
    super("ModuleTarget");
    this.moduleName = name;
  }

  @Override
  public AttributeNode read(
      ClassReader classReader,
      int offset,
      int length,
      char[] charBuffer,
      int codeOffset,
      Label2[] labels) {
    return new ModuleTarget(classReader.readUTF8(offset, charBuffer));
  }

  @Override
  public ByteVector write(
      ClassWriter classWriter,
      byte[] code,
      int codeLength,
      int maxStack,
      int maxLocals) {
    ByteVector byteVector = new ByteVector();
    // A null name is written as index 0 instead of adding a constant.
    byteVector.putShort(moduleName == null ? 0 : classWriter.newUTF8(moduleName));
    return byteVector;
  }
}
