/*
 * Message that carries one IdentityPlayer and a box count. identityPlayer stays null and
 * numberOfBoxes 0 until set.
 */
package commons.information;

public class IdentityMessage extends Message {

	private IdentityPlayer identityPlayer = null;
        
        private int numberOfBoxes;

	public IdentityMessage(){}

	public void setIdentityPlayer (IdentityPlayer id){
	   identityPlayer = id;
	}
        
        public void setNumberOfBoxes(int n)
        {
            numberOfBoxes = n;
        }

	public IdentityPlayer getIdentityPlayer (){
	   return identityPlayer;
	}
        
        public int getNumberOfBoxes()
        {
            return numberOfBoxes;
        }
}
