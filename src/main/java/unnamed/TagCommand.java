/*
 * Command holding a list of tags, created with code 2004 or 2005 depending on the flag; save and
 * restore round-trip the list under the key "tags" after the base fields.
 */
package unnamed;

import java.util.ArrayList;

public final class TagCommand extends Command {
	private ArrayList<String> tags;
	
	public TagCommand(boolean useFirstCode, String id, ArrayList<String> tags){
		super(useFirstCode ? 2004 : 2005, id);
		this.tags = tags;
	}
	
	@Override
	public final void restore(CommandBundle bundle){
		super.restore(bundle);
		tags = bundle.getStringList("tags");
	}
	
	@Override
	public final void save(CommandBundle bundle){
		super.save(bundle);
		bundle.putStringList("tags", tags);
	}
	
	@Override
	public final String toString(){
		return "TagCommand";
	}
}
