/*
 * Pairs a name with a list of strings so they can be written out as one module "provides"
 * directive.
 */
package unnamed;

import org.objectweb.asm.ModuleVisitor;

import java.util.List;

public class NamedStringList {
        public String name;
        public List<String> values;

        public NamedStringList(String name, List<String> values) {
            this.name = name;
            this.values = values;
        }

        /**
         * Passes the name as the service and the list, copied to an array, as its providers; an
         * empty list gives an empty array.
         */
        public void writeTo(ModuleVisitor moduleVisitor) {
            moduleVisitor.visitProvide(name, values.toArray(new String[0]));
        }
    }
