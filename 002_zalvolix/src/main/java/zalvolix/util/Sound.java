/*
 * Plays two short WAV clips: the fixed "initial.wav" and one whose resource name the caller gives.
 * Each load converts mu-law or a-law audio to signed PCM, opens a Clip, records which clip was
 * loaded last in messageType, and sets the shared loadOK flag. requestSoundMessage then starts a
 * thread whose run plays that clip, polls until it stops, and rewinds it. Calls must follow the
 * order load, then request, then finish; finish closes the stream and clip.
 */
package zalvolix.util;

import commons.filesi18n.International;
import commons.util.Logger;

import java.io.IOException;
import java.net.URL;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.DataLine;
import javax.swing.JOptionPane;

/**
 * Reproduces sound messages
 *
 */
public class Sound implements Runnable {
  /**
   * Created lazily by getInstance and then kept for the life of the class.
   */
  private static Sound instance = null;
  //International messages class
  private International international =null;
  //True when the sound was loaded
  private boolean loadOK = false;
  private Thread thread;
  //Audio Initial file
  private AudioInputStream currentSoundInitial;
  private AudioInputStream currentSoundTimePlay;
  //Audio Initial file clip
  private Clip clipInitial;
  private Clip clipTimePlay;
  private URL urlInitial;
  private URL urlTimePlay;
  private int messageType = 1;  //Initial 
  private Logger logger=null;
  
  /**
   * Synchronized so that concurrent first calls create only one instance. Later calls ignore nm,
   * so the logger keeps the first name.
   */
  public static synchronized Sound getInstance(String nm) {
    if (instance == null) {
      instance = new Sound(nm);
    }
    return instance;
  }

  private Sound(String nm) {
  	logger = Logger.getInstance(nm);
  	international = International.getInstance("");
  }
 
  public void loadSoundInitial() {
    //A clip loaded before is released first
    finishSoundMessageInitial();
    // Cleared before loading so that a failed load leaves playback disabled. messageType changes
    // even when the load then fails.
    loadOK = false;
    messageType = 1;
    try {
    	// The resource is looked up relative to this class's package. A missing file gives a null
    	// URL, whose exception is caught below.
    	urlInitial=this.getClass().getResource("initial.wav");
        currentSoundInitial = AudioSystem.getAudioInputStream(urlInitial);
       
        // Convert from Mu-Law or A-Law to PCM.
        AudioFormat formatInitial = currentSoundInitial.getFormat();
         if (formatInitial.getEncoding() == AudioFormat.Encoding.ULAW ||
               formatInitial.getEncoding() == AudioFormat.Encoding.ALAW) {
           // Sample and frame sizes are doubled for 16-bit PCM. For example, 8-bit mono at 8000 Hz
           // with 1-byte frames becomes 16-bit with 2-byte frames at the same rate.
           AudioFormat tmpInitial = new AudioFormat(  AudioFormat.Encoding.PCM_SIGNED,
             formatInitial.getSampleRate(),
             formatInitial.getSampleSizeInBits() * 2,
             formatInitial.getChannels(),
                     formatInitial.getFrameSize() * 2,
             formatInitial.getFrameRate(),
             true); // big endian
           currentSoundInitial = AudioSystem.getAudioInputStream(tmpInitial, currentSoundInitial);
           formatInitial = tmpInitial;
         }
		// The buffer size is frame count times converted frame size. For example, 16000 frames × 2
		// bytes gives 32000 bytes.
		DataLine.Info infoInitial = new DataLine.Info(Clip.class, currentSoundInitial.getFormat(), (int)currentSoundInitial.getFrameLength() * formatInitial.getFrameSize());
		clipInitial = (Clip) AudioSystem.getLine(infoInitial);
		clipInitial.open(currentSoundInitial);
		loadOK = true;
    } catch (Exception e) {
       // loadOK stays false, so requestSoundMessage and run do nothing until a later load
       // succeeds.
       currentSoundInitial = null;
       JOptionPane.showMessageDialog(null, International.getMeTitleBoxSound_faultSound(), International.getMeTitleBoxSound_titleBoxInform(), JOptionPane.INFORMATION_MESSAGE);
    }
  }
  
  public void loadSoundTimePlay(String fileName) {
    finishSoundMessageTimePlay();
    loadOK = false;
    messageType = 2;
    try {
    	urlTimePlay=this.getClass().getResource(fileName);
        currentSoundTimePlay = AudioSystem.getAudioInputStream(urlTimePlay);
       
        // Convert from Mu-Law or A-Law to PCM.
        AudioFormat formatTimePlay = currentSoundTimePlay.getFormat();
         if (formatTimePlay.getEncoding() == AudioFormat.Encoding.ULAW ||
        		 formatTimePlay.getEncoding() == AudioFormat.Encoding.ALAW) {
           AudioFormat tmpTimePlay = new AudioFormat(  AudioFormat.Encoding.PCM_SIGNED,
        		   formatTimePlay.getSampleRate(),
        		   formatTimePlay.getSampleSizeInBits() * 2,
        		   formatTimePlay.getChannels(),
        		 formatTimePlay.getFrameSize() * 2,
        		 formatTimePlay.getFrameRate(),
             true); // big endian
           currentSoundTimePlay = AudioSystem.getAudioInputStream(tmpTimePlay, currentSoundTimePlay);
           formatTimePlay = tmpTimePlay;
         }
		DataLine.Info infoTimePlay = new DataLine.Info(Clip.class, currentSoundTimePlay.getFormat(), (int)currentSoundTimePlay.getFrameLength() * formatTimePlay.getFrameSize());
		clipTimePlay = (Clip) AudioSystem.getLine(infoTimePlay);
		clipTimePlay.open(currentSoundTimePlay);
		loadOK = true;
    } catch (Exception e) {
       currentSoundTimePlay = null;
       JOptionPane.showMessageDialog(null, International.getMeTitleBoxSound_faultSound(), International.getMeTitleBoxSound_titleBoxInform(), JOptionPane.INFORMATION_MESSAGE);
    }
  }

  public void requestSoundMessage() {
	if (loadOK){
  	 // Each request starts a fresh thread, and the field keeps only the latest one.
  	 thread = new Thread(this);
  	 thread.start();
	}
  }

  public void run(){
	if (loadOK){
		// messageType from the most recent load decides which clip plays.
		if(messageType==1) saySoundMessageInitial();
		else {
			if(messageType==2) saySoundMessageTimePlay();
		}
	// Clearing the field ends the polling loop in any play still running, since that loop checks
	// thread != null.
	thread = null;
	}
  }
  private void saySoundMessageInitial() {
  	if (loadOK && clipInitial != null){
		clipInitial.start();
		// The first pause gives the clip time to become active. Without it, isActive could still
		// be false and the loop would end at once.
		try { Thread.sleep(99); } catch (Exception e) {}
		while (clipInitial.isActive() && thread != null) {
		   // An interrupt during the sleep ends polling early, and the clip is still stopped and
		   // rewound.
		   try { Thread.sleep(99); } catch (Exception e) { break; }
		}
		clipInitial.stop();
		// Rewinding lets the next request play the clip from the start.
		clipInitial.setFramePosition(0);
	}
  }
  
  private void saySoundMessageTimePlay() {
  	if (loadOK && clipTimePlay != null){
		clipTimePlay.start();
		try { Thread.sleep(99); } catch (Exception e) {}
		while (clipTimePlay.isActive() && thread != null) {
		   try { Thread.sleep(99); } catch (Exception e) { break; }
		}
		clipTimePlay.stop();
		clipTimePlay.setFramePosition(0);
	}
  }
  
  public void finishSoundMessageInitial() {
  	//A finished clip is null: finishing again does nothing
  	if (loadOK && clipInitial != null){
		try {
		  // If closing the stream throws, the exception is logged and the clip is not flushed,
		  // closed or cleared.
		  currentSoundInitial.close();
		  clipInitial.flush();
		  clipInitial.close();
		  clipInitial = null;
		} catch (IOException e) {
			logger.writeMessage(e);
		}
	}
    
  }
  
  public void finishSoundMessageTimePlay() {
  	//A finished clip is null: finishing again does nothing
  	if (loadOK && clipTimePlay != null){
		try {
		  currentSoundTimePlay.close();
		  clipTimePlay.flush();
		  clipTimePlay.close();
		  // A null clip makes later play and finish calls skip it until the next load.
		  clipTimePlay = null;
		} catch (IOException e) {
			logger.writeMessage(e);
		}
	}
    
  }
}
