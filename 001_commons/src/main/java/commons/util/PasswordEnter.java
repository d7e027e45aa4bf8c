/*
 * Blocks use of the program until the user types the stored password, and exits on cancel or
 * refusal. canUseSoftware calls showDialogPassword again after each wrong entry for as long as the
 * user agrees to retry.
 */
package commons.util;

import commons.filesi18n.International;

import javax.swing.JOptionPane;

public class PasswordEnter {

    private International international = null;
    private final String password = "05031636";

    public PasswordEnter() {
        international = International.getInstance("");
    }

    public void canUseSoftware() {
        int result = -1;
        boolean canUse = false;
        canUse = this.showDialogPassword();
        // The loop ends only on a match; choosing No or closing the confirm dialog exits.
        while (!canUse) {
            result = JOptionPane.showConfirmDialog(null,
                    international.getMePassword_invalidPassword(), "",
                    JOptionPane.YES_NO_OPTION);
            if (result == JOptionPane.YES_OPTION) {
                canUse = this.showDialogPassword();
            } else {
                System.exit(0);
            }
        }
    }

    private boolean showDialogPassword() {        
        String string = JOptionPane.showInputDialog(null,
                international.getMePassword_requestPassword(), "",
                JOptionPane.QUESTION_MESSAGE);
        // A cancelled prompt returns null, so the program exits before trim could fail.
        if (string == null) {
            System.exit(0);
        }
        // Surrounding spaces are ignored when comparing.
        string = string.trim();
        if (string.equals(password)) {
            return true;
        } else {
            return false;
        }
    }
}
