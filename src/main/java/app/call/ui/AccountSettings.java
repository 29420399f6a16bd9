/*
 * Fills an AccountConfig and a list of BuddyConfig objects from a pjsua2 ContainerNode tree,
 * reading the "Account" container and the "buddies" array inside it.
 */
package app.call.ui;

import java.util.ArrayList;

import org.pjsip.pjsua2.AccountConfig;
import org.pjsip.pjsua2.BuddyConfig;
import org.pjsip.pjsua2.ContainerNode;

public final class AccountSettings {
	public AccountConfig accountConfig;
	public ArrayList<BuddyConfig> buddyConfigs;
	
	public AccountSettings(){
		accountConfig = new AccountConfig();
		buddyConfigs = new ArrayList<BuddyConfig>();
	}
	
	public void readConfig (ContainerNode rootNode){
		try {
			ContainerNode branchAccount = rootNode.readContainer("Account");
			accountConfig.readObject(branchAccount);
						
			// Buddy Configs
			ContainerNode branchBuddyConfit = branchAccount.readArray("buddies");
			// Cleared only after the array is found, so a read replaces earlier buddies instead of
			// appending; an exception is printed and keeps whatever was read before it.
			buddyConfigs.clear();
			while (branchBuddyConfit.hasUnread()) {
				BuddyConfig bud_cfg = new BuddyConfig();
			    bud_cfg.readObject(branchBuddyConfit);
			    buddyConfigs.add(bud_cfg);
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
