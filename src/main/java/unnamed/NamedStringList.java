package unnamed;

import java.util.List;

public class NamedStringList {
        public String name;
        public List<String> values;

        public NamedStringList(String name, List<String> values) {
            this.name = name;
            this.values = values;
        }

        public void writeTo(ModuleVisitor moduleVisitor) {
            moduleVisitor.visitEntry(name, values.toArray(new String[0]));
        }
    }
