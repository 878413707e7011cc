package unnamed;

import java.util.Map;

public class ConstantLoadInsn extends InsnNodeBase {
    public Object value;
    public ConstantLoadInsn(Object value) {
        // 18 is the JVM opcode of ldc
        super(18);
        this.value = value;
    }

    @Override
    public InsnNodeBase copy(Map<InsnLabel, InsnLabel> labels) {
        return new ConstantLoadInsn(value).copyExtrasFrom(this);
    }

    @Override
    public void accept(CodeVisitor mv) {
        mv.visitLdcInsn(value);
        acceptExtras(mv);
    }

    @Override
    public int getType() {
        return 9;
    }
}
