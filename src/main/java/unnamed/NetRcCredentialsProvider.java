/*
 * Supplies credentials from a netrc file without prompting. It looks up the request host, copies
 * the stored login and password into the requested items, and reports which item kinds it can
 * fill.
 */
package unnamed;

import org.eclipse.jgit.errors.UnsupportedCredentialItem;
import org.eclipse.jgit.transport.NetRC;
import org.eclipse.jgit.transport.URIish;

public class NetRcCredentialsProvider extends CredentialsGate
{

	public NetRC netRc;

	public NetRcCredentialsProvider()
	{

		netRc = new NetRC();
	}

	public static void installDefault()
	{

		setInstance(new NetRcCredentialsProvider());
	}

	@Override
	public boolean promptItems(URIish uri, SensitiveValue... items)
	    throws UnsupportedCredentialItem
	{

		// No entry for the host returns false and leaves every item untouched.
		NetRC.NetRCEntry entry = netRc.getEntry(uri.getHost());
		if (entry == null)
		{
			return false;
		}
		for (SensitiveValue item : items)
		{
			// Checks run in order, so an item matching an earlier type never reaches a later test.
			// Anything unmatched aborts the whole request with its class and name.
			if (item instanceof SensitiveValue.DefaultStringSecret)
			{
				((SensitiveValue.DefaultStringSecret) item).setValue(entry.login);
			}
			else if (item instanceof SensitiveValue.DefaultCharSecret)
			{
				((SensitiveValue.DefaultCharSecret) item).setCharsCopy(entry.password);
			}
			else if (item instanceof SensitiveValue.StringSecret && item.getName().equals("Password: "))
			{
				((SensitiveValue.StringSecret) item).setValue(new String(entry.password));
			}
			else
			{
				throw new UnsupportedCredentialItem(uri,
				    item.getClass().getName() + ":" + item.getName());
			}
		}

		return !anyNull(items);
	}

	@Override
	public boolean canSatisfy(SensitiveValue... items)
	{

		boolean canSatisfy = true;
		for (SensitiveValue item : items)
		{
			// An empty item list keeps the initial true.
			if (!(item instanceof SensitiveValue.DefaultStringSecret)
			    && !(item instanceof SensitiveValue.DefaultCharSecret))
			{
				canSatisfy = false;
				break;
			}
		}
		return canSatisfy;
	}

	@Override
	public boolean isInteractive()
	{

		return false;
	}

}
