package zalvolix.frames;

import commons.filesi18n.International;
import commons.util.Constant;
import commons.util.Logger;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.Timer;

/**
 * Classe para gerenciar o frame de demanda do servidor
 * do jogo.
 *
 */

//Class used to manage the demand frame of server
public class DemandFrame extends JFrame {

  private International international = null;
  private Logger logger = null;

  /**
   * The delay is in milliseconds and is counted from the last key release in the interval 2 end
   * field.
   */
  final int delayUpdate = 1500;

  // Timer que atrasa a verificação do campo de semana do intervalo 2.
  //Timer used to delay the check of the week field of interval 2
  private Timer timerUpdate = null;

  private ActionListener taskUpdatePerformer = null;

  // Valor máximo e mínimo da demanda.
  //Maximum and minimum demand values
  private int demandMin_1 = 4, demandMax_1 = 4,
      demandMin_2 = 8, demandMax_2 = 8;

  /**
   * The first interval always starts at week 2. Its field is read-only, and getParamDemand sends 2
   * directly.
   */
  private final int weekMin_1 = 2;

  private int weekMax_1 = 4;

  private int weekMin_2 = 5,
      weekMax_2 = 23;

  // Flag para a zera da demanda.
  //Flag to zeroing demand

  private boolean zerar = false;

  // Flag para definir qual o intervalo de demanda
  //Flag to define the period of demand
  private final boolean interval_1 = true;
  /**
   * This is false when option 2 was unchecked at the last successful save; calculateDemand then
   * skips interval 2.
   */
  private boolean interval_2 = true;


  // Valor temporário da demanda inseridos no campo.
  //Temporary demand value inserted the field
  private int dMin_1 = 4, dMax_1 = 4,
      dMin_2 = 8, dMax_2 = 8;

  // Valor temporário da semana inseridos no campo.
  //Temporary week value inserted the field
  private int wMin_1 = 2, wMax_1 = 4;
  private int wMin_2 = 5, wMax_2 = 23;

  // Flag temporária da zera da demanda.
  //Temporary flag for keeping demand
  private boolean z = false;

  private JLabel titleLabel       = null;
  private JPanel demandPanel      = null;
  private JPanel optionPanel_1     = null;
  private JPanel weekPanel_1     = null;
  private JPanel demandPanel_1    = null;

  private JCheckBox  optionBox_1      = null;
  private JLabel weekLabel_1a   = null;
  private JLabel weekLabel_1b   = null;
  private JLabel demandLabel_1a = null;
  private JLabel demandLabel_1b = null;
  private JLabel demandLabel_1c = null;
  private JTextField weekMinField_1   = null;
  private JTextField weekMaxField_1   = null;
  private JTextField demandMinField_1 = null;
  private JTextField demandMaxField_1 = null;


  private JPanel optionPanel_2     = null;
  private JPanel weekPanel_2     = null;
  private JPanel demandPanel_2    = null;

  private JCheckBox  optionBox_2      = null;
  private JLabel weekLabel_2a   = null;
  private JLabel weekLabel_2b   = null;
  private JLabel demandLabel_2a = null;
  private JLabel demandLabel_2b = null;
  private JLabel demandLabel_2c = null;
  private JTextField weekMinField_2   = null;
  private JTextField weekMaxField_2   = null;
  private JTextField demandMinField_2 = null;
  private JTextField demandMaxField_2 = null;


  private JPanel optionPanel_3       = null;
  private JRadioButton optionKeepButton_3  = null;
  private JRadioButton optionZeroButton_3  = null;

  private ButtonGroup  buttonGroup   = null;

  private JPanel  buttonsPanel      = null;

  private JButton okButton          = null;
  private JButton cancelButton      = null;

  /**
   * Construtor da classe DemandFrame.
   *
   * @param okDemandButton botão de confirmação dos parâmetros da demanda
   * @param cancelDemandButton  botão para cancelar a alteração dos parâmetros de demanda
   */

  //Class DemandFrame constructor
  //@param okDemandButton button to confirm the demand parameters
  //@param cancelDemandButton button t cancel modifications demand parameters
  public DemandFrame(JButton okDemandButton, JButton cancelDemandButton)
  {
    super() ;

    //Handles changes in the frame language
    this.international = International.getInstance("Manager");
    //Logger used to record errors
    this.logger = Logger.getInstance("bgm");
    this.setTitle(international.getLaConfiguringDemand_titleWindow());

    this.titleLabel = new JLabel(international.
      getLaConfiguringDemand_initialLabel(),JLabel.CENTER);
    //Creates a new JPanel
    this.demandPanel = new JPanel(new GridLayout(4,1,10,10));
    //Creates a new Jpanel in the form of grid
    this.optionPanel_1 = new JPanel(new GridLayout(2,1));
    this.weekPanel_1 = new JPanel();
    this.demandPanel_1 = new JPanel();

    this.optionBox_1 = new JCheckBox(" 1 - ",true);

    this.weekLabel_1a = new JLabel(" " + international.getLaConfiguringDemand_interval1() + " ");
    this.weekLabel_1b = new JLabel(" " + international.getLaConfiguringDemand_interval2() + " ");
    this.demandLabel_1a = new JLabel(" "+ international.getLaConfiguringDemand_amount1() + " ");
    this.demandLabel_1b = new JLabel(" "+ international.getLaConfiguringDemand_amount2() + " ");
    this.demandLabel_1c = new JLabel(" "+ international.getLaConfiguringDemand_amount3() + " ");
    //Creates a text field (to receive Strings) of length 3
    this.weekMinField_1 = new JTextField(3);
    this.weekMinField_1.setBackground(Color.WHITE);
    // The start fields are not editable. Interval 1 starts at week 2 and interval 2 follows from
    // the interval 1 end.
    this.weekMinField_1.setEditable(false);
    this.weekMaxField_1 = new JTextField(3);
    this.demandMinField_1 = new JTextField(5);
    this.demandMaxField_1 = new JTextField(5);

    this.optionPanel_2 = new JPanel(new GridLayout(2,1));

    this.weekPanel_2 = new JPanel();
    this.demandPanel_2 = new JPanel();

    //Creates a checkbox for the second option
    this.optionBox_2 = new JCheckBox(" 2 - ",true);

    this.weekLabel_2a = new JLabel(" "+  international.getLaConfiguringDemand_interval1() + " ");
    this.weekLabel_2b = new JLabel(" "+  international.getLaConfiguringDemand_interval2() + " ");
    this.demandLabel_2a = new JLabel(" "+ international.getLaConfiguringDemand_amount1() + " ");
    this.demandLabel_2b = new JLabel(" "+ international.getLaConfiguringDemand_amount2() + " ");
    this.demandLabel_2c = new JLabel(" "+ international.getLaConfiguringDemand_amount3() + " ");
    this.weekMinField_2 = new JTextField(3);
    this.weekMinField_2.setBackground(Color.WHITE);
    this.weekMinField_2.setEditable(false);
    this.weekMaxField_2 = new JTextField(3);
    this.demandMinField_2 = new JTextField(5);
    this.demandMaxField_2 = new JTextField(5);

    this.optionPanel_3 = new JPanel(new GridLayout(2,1));

    this.optionKeepButton_3 = new JRadioButton(" "+  international.
      getLaConfiguringDemand_keepDemand(),true);
    this.optionZeroButton_3 = new JRadioButton(" "+  international.
      getLaConfiguringDemand_zeroDemand(),false);

    //Creates a new object
    this.buttonGroup = new ButtonGroup();
    //Creates a buttonsPanel
    this.buttonsPanel = new JPanel();

    //Trocando o texto de uma caixa
    this.okButton     = okDemandButton;

    // The buttons belong to the caller, which attaches their listeners; only their text is set
    // here.
    this.okButton.setText(international.getLaConfiguringDemand_buttonConfirm());

    this.cancelButton = cancelDemandButton;

    this.cancelButton.setText(international.getLaConfiguringDemand_buttonCancel());

    this.weekPanel_1.add(this.optionBox_1);
    this.weekPanel_1.add(this.weekLabel_1a);
    this.weekPanel_1.add(this.weekMinField_1);
    this.weekPanel_1.add(this.weekLabel_1b);
    this.weekPanel_1.add(this.weekMaxField_1);

    this.demandPanel_1.add(this.demandLabel_1a);
    this.demandPanel_1.add(this.demandMinField_1);
    this.demandPanel_1.add(this.demandLabel_1b);
    this.demandPanel_1.add(this.demandMaxField_1);
    this.demandPanel_1.add(this.demandLabel_1c);

    this.optionPanel_1.add(this.weekPanel_1);
    this.optionPanel_1.add(this.demandPanel_1);

    this.weekPanel_2.add(this.optionBox_2);
    this.weekPanel_2.add(this.weekLabel_2a);
    this.weekPanel_2.add(this.weekMinField_2);
    this.weekPanel_2.add(this.weekLabel_2b);
    this.weekPanel_2.add(this.weekMaxField_2);

    this.demandPanel_2.add(this.demandLabel_2a);
    this.demandPanel_2.add(this.demandMinField_2);
    this.demandPanel_2.add(this.demandLabel_2b);
    this.demandPanel_2.add(this.demandMaxField_2);
    this.demandPanel_2.add(this.demandLabel_2c);
    this.optionPanel_2.add(this.weekPanel_2);
    this.optionPanel_2.add(this.demandPanel_2);

    this.optionPanel_3.add(optionKeepButton_3);
    this.optionPanel_3.add(optionZeroButton_3);
    this.buttonGroup.add(optionKeepButton_3);
    this.buttonGroup.add(optionZeroButton_3);

    this.buttonsPanel.add(this.okButton);
    this.buttonsPanel.add(this.cancelButton);
    this.demandPanel.add(this.titleLabel);
    this.demandPanel.add(this.optionPanel_1);
    this.demandPanel.add(this.optionPanel_2);
    this.demandPanel.add(this.optionPanel_3);

    //Sets the size of the frame
    this.setSize(500,400);
    //Returns the content pane for management
    this.getContentPane().setLayout(new BorderLayout());
    this.getContentPane().add(this.demandPanel,BorderLayout.CENTER);
    this.getContentPane().add(this.buttonsPanel,BorderLayout.SOUTH);
    //Checks the week fields when the timer fires
    this.taskUpdatePerformer = new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        try
        {
          //Check interval of week
          checkFieldWeek();
        }
        catch(Exception e)
        {
          // Errors from the delayed check are only logged; the user sees no dialog.
          logger.writeMessage(e);
        }
      }
    };
    this.timerUpdate = new Timer(delayUpdate, taskUpdatePerformer);
    weekMaxField_1.addKeyListener
    (
      new KeyListener()
      {
        public void keyPressed(KeyEvent keyEvent)
        {

        }

        public void keyReleased(KeyEvent keyEvent)
        {
          int value_1 = 0;
          int value_2 = 0;

          try
          {
            // This runs on every key release in the max week field of interval 1. The value is
            // clamped to at least 2, and interval 2 is made to start right after it. For example,
            // typing 6 sets the interval 2 start to 7 and raises the interval 2 end to 7 if it was
            // lower.
            value_1 = Integer.parseInt(weekMaxField_1.getText().trim());

            if (value_1 < 2)
            {
              value_1 = 2;
              weekMaxField_1.setText(String.valueOf(value_1));
            }


            weekMinField_2.setText(String.valueOf(value_1+1));

            value_2 = Integer.parseInt(weekMaxField_2.getText().trim());
            if (value_2 < (value_1+1))
            {
              weekMaxField_2.setText(weekMinField_2.getText().trim());
            }
          }
          catch (NumberFormatException e)
          {
            // A non-numeric or empty value clears the interval 2 start, so setParamDemand rejects
            // it while option 2 is checked.
            weekMinField_2.setText("");
          }
          catch(Exception e)
          {
            logger.writeMessage(e);
          }
        }

        public void keyTyped(KeyEvent keyEvent)
        {

        }
      }
    );

    weekMaxField_2.addKeyListener
    (
      new KeyListener()
      {
        public void keyPressed(KeyEvent keyEvent)
        {
        }

        public void keyReleased(KeyEvent keyEvent)
        {
          // Restarting on each key release means the check runs only after typing has paused for
          // delayUpdate milliseconds.
          timerUpdate.stop();
          timerUpdate.start();
        }

        public void keyTyped(KeyEvent keyEvent)
        {

        }
      }
    );

    optionBox_1.addActionListener
    (
      new ActionListener()
      {
        public void actionPerformed(ActionEvent actionEvent)
        {
          // Re-selecting on every click keeps box 1 checked, so interval 1 is always active.
          optionBox_1.setSelected(true);
        }
      }
    );
  }

  /**
   * Método utilizado para checar o campo para a introdução
   * da semana de demanda no frame
   *
   */

  //Method used for changing the value of the second field of weeks
  //while the first is updated
  public void checkFieldWeek()
  {
    // Swing Timers repeat by default; stopping here makes each pause in typing trigger one check.
    timerUpdate.stop();

    int value_1 = 0;
    int value_2 = 0;

    try
    {
      value_2 = Integer.parseInt(weekMaxField_2.getText().trim());

      value_1 = Integer.parseInt(weekMinField_2.getText().trim());
      if(value_2 < value_1)
      {
        weekMaxField_2.setText(String.valueOf(value_1));
      }
    }
    catch (NumberFormatException e)
    {
      // An empty or non-numeric value in either interval 2 week field clears the end week.
      weekMaxField_2.setText("");
    }
  }

  /**
   * Método utilizado para atualizar os valores da demanda
   * do frame
   *
   */

  //Method used for updating the values of the demand in the frame
  public void setVisible(boolean b)
  {
    // Showing the frame reloads every field from the saved values, so edits from a cancelled
    // session are discarded.
    if(b == true)
    {
      this.optionBox_1.setSelected(true);

      // Box 2 is only ever forced on here; when interval 2 was saved as off, the box keeps
      // whatever state it has.
      if (interval_2) {
        this.optionBox_2.setSelected(true);
      }



      this.weekMinField_1.setText(String.valueOf(weekMin_1));
      this.weekMaxField_1.setText(String.valueOf(weekMax_1));
      this.demandMinField_1.setText(String.valueOf(demandMin_1));
      this.demandMaxField_1.setText(String.valueOf(demandMax_1));

      this.weekMinField_2.setText(String.valueOf(weekMin_2));
      this.weekMaxField_2.setText(String.valueOf(weekMax_2));
      this.demandMinField_2.setText(String.valueOf(demandMin_2));
      this.demandMaxField_2.setText(String.valueOf(demandMax_2));

      //Aqui apresenta o valor atual do flag de zeragem.
      //Here shows the current value of the zero-flag.
      if (zerar)
      {
        this.optionKeepButton_3.setSelected(false);
        this.optionZeroButton_3.setSelected(true);
      }
      else
      {
        this.optionZeroButton_3.setSelected(false);
        this.optionKeepButton_3.setSelected(true);
      }

      super.setVisible(true);

    }
    else
    {
      super.setVisible(false);
    }
  }

  /**
   * Método utilizado para salvar o valor da demanda
   * do frame
   *
   */

  //Method used for saving the demand parameters value
  public boolean setParamDemand()
  {
    //Implementação para pegar o valor que o usuário digitou.
    //Implementation to catch the value that the user typed
    try
    {
      //Valor da semana
      //week value
      wMin_1  = Integer.parseInt(this.weekMinField_1.getText().trim());
      // An empty or non-numeric field throws NumberFormatException and shows the combined week and
      // demand message.
      wMax_1  = Integer.parseInt(this.weekMaxField_1.getText().trim());

      //Valor da quantidade a ser verificada
      //Valor max and min beer game demand
      dMin_1 = Integer.parseInt(this.demandMinField_1.getText().trim());
      dMax_1 = Integer.parseInt(this.demandMaxField_1.getText().trim());

 //Check if the values are between the limits
      if ((wMin_1 < weekMin_1) || (wMax_1 > Constant.NUMBER_MAX_WEEKS))
      {
        //Show message error of interval of week
        showMessageInvalidWeek();
        // Weeks are accepted from 2 to 200 and demands from 0 to 200, the same bounds the message
        // dialogs print.
        return false;
      }

      if ( (dMin_1 < Constant.NUMBER_MIN_DEMAND)       ||
           (dMax_1 < Constant.NUMBER_MIN_DEMAND)       ||
           (dMin_1 > Constant.NUMBER_MAX_DEMAND)        ||
           (dMax_1 > Constant.NUMBER_MAX_DEMAND))
       {
         //Show message error check beer game.
         showMessageInvalidBox();
         return false;
       }
    }
    catch (NumberFormatException e)
    {
      //Show invalid text error
      showMessageInvalidWeekAndBox();
      return false;
    }

    // Interval 2 fields are read and checked only while its box is checked. Otherwise their text
    // is ignored and the previously saved interval 2 values stay.
    if (optionBox_2.isSelected()) {
      try
      {
        //Valor da semana
        //week value
        wMin_2  = Integer.parseInt(this.weekMinField_2.getText().trim());
        wMax_2  = Integer.parseInt(this.weekMaxField_2.getText().trim());


        //Valor da quantidade a ser verificada
        //Valor max and min beer game demand
        dMin_2 = Integer.parseInt(this.demandMinField_2.getText().trim());
        dMax_2 = Integer.parseInt(this.demandMaxField_2.getText().trim());

        //Check if the values are between the limits
        if ((wMin_2 < weekMin_1) || (wMax_2 > Constant.NUMBER_MAX_WEEKS))
        {
          //Show message error of interval of week
          showMessageInvalidWeek();
          return false;
        }
        // The order check exists only for interval 2, since interval 1 always starts at the fixed
        // week 2.
        if (wMax_2 < wMin_2)
        {
          //Show message error of max value of week is lesser of min value.
          showMessageInvalidSortWeek();
          return false;
        }

        if ((dMin_2 < Constant.NUMBER_MIN_DEMAND)       ||
            (dMax_2 < Constant.NUMBER_MIN_DEMAND)       ||
            (dMin_2 > Constant.NUMBER_MAX_DEMAND)        ||
            (dMax_2 > Constant.NUMBER_MAX_DEMAND))
        {
         //Show message error check beer game.
         showMessageInvalidBox();
         return false;
        }
      }
      catch (NumberFormatException e)
      {
        //Show invalid text error.
        showMessageInvalidWeekAndBox();
        return false;
      }
    }

    //Copy all temporary parameters for the definitives.
    //Copy all temporary parameters to definitive ones
    weekMax_1   = wMax_1;

    // The saved values change only after every check above has passed. A false return leaves them
    // as they were, though the temporary w and d fields may already hold the new input.
    demandMin_1  = dMin_1;
    demandMax_1  = dMax_1;

    if (optionBox_2.isSelected()) {
      interval_2 = true;

      weekMin_2   = wMin_2;
      weekMax_2   = wMax_2;
      demandMin_2  = dMin_2;
      demandMax_2  = dMax_2;
    }
    else
    {
      // The saved interval 2 bounds are kept while it is off, so turning it back on shows them
      // again.
      interval_2 = false;
    }

    //Configura a flag de zeragem.
    //Configure the zero flag
    if (optionKeepButton_3.isSelected())
    {
      zerar = false;
    }
    else
    {
      zerar = true;
    }

    return true;
  }

  /**
   * Método utilizado para obter os parâmetros da demanda
   * do frame
   *
   */
  //Method used for getting parameters of demand in frame
  public ArrayList getParamDemand()
  {
    // The list holds the flag, week 2, the interval 1 end and demand bounds, and then, if option 2
    // was confirmed, the interval 2 weeks and demands. That gives 5 or 9 entries.
    ArrayList paramDemandList = new ArrayList();

    //Adding zero flag (0 = zero demand, 1 = keep demand)
    if (zerar)
    {
      // The flag is the inverse of zerar: 0 means demand is zeroed, 1 means demand is kept.
      paramDemandList.add(new Integer(0));
    }
    else
    {
      paramDemandList.add(new Integer(1));
    }

    //Adding first week of option 1
    paramDemandList.add(new Integer(2));

    //Adding demand parameters
    //Adding option 1
    paramDemandList.add(new Integer(weekMax_1));
    paramDemandList.add(new Integer(demandMin_1));
    paramDemandList.add(new Integer(demandMax_1));

    if (interval_2) {
      //Adding option 2
      paramDemandList.add(new Integer(weekMin_2));
      paramDemandList.add(new Integer(weekMax_2));
      paramDemandList.add(new Integer(demandMin_2));
      paramDemandList.add(new Integer(demandMax_2));
    }

    return paramDemandList;
  }

  //Method used for calculation of demand
  public int calculateDemand(int atualWeek)
  {
    int totWeeks = 20;
    int aux = 0;
    int result = 0;

    // The week picks the branch. Weeks up to weekMax_1, including any below 2, use interval 1.
    // Weeks up to weekMax_2 use interval 2 when it is on. Later weeks get 0 when zerar is set,
    // otherwise the last active interval's range.
    if (atualWeek <= weekMax_1) {
      //calculate depending on max and min values
      if (demandMin_1 != demandMax_1) {
        // Math.random() gives aux in 0..span, and aux modulo (span + 1) plus the smaller bound
        // gives a value from min to max inclusive. For example, min 4 and max 8 give aux % 5 in
        // 0..4, so the result is 4..8. Using abs and min means the range also works when min is
        // above max.
        aux = (int) (Math.random() * (Math.abs(demandMax_1 - demandMin_1) + 1));

        result = (aux % (Math.abs(demandMax_1 - demandMin_1) + 1));
        result += Math.min(demandMin_1, demandMax_1);
      } else {
        result = demandMin_1;
      }
    } else if (interval_2 && atualWeek <= weekMax_2) {
      //calculate depending on max and min values
      if (demandMin_2 != demandMax_2) {
        aux = (int) (Math.random() * (Math.abs(demandMax_2 - demandMin_2) + 1));
        result = (aux % (Math.abs(demandMax_2 - demandMin_2) + 1));
        result += Math.min(demandMin_2, demandMax_2);
      } else {
        result = demandMin_2;
      }
    } else if (zerar) {
      //Zero demand after the configured intervals
      result = 0;
    } else if (interval_2) {
      //calculate depending on max and min values
      if (demandMin_2 != demandMax_2) {
        aux = (int) (Math.random() * (Math.abs(demandMax_2 - demandMin_2) + 1));
        result = (aux % (Math.abs(demandMax_2 - demandMin_2) + 1));
        result += Math.min(demandMin_2, demandMax_2);
      } else {
        result = demandMin_2;
      }
    } else {
      //calculate depending on max and min values.
      if (demandMin_1 != demandMax_1) {
        aux = (int) (Math.random() * (Math.abs(demandMax_1 - demandMin_1) + 1));
        result = (aux % (Math.abs(demandMax_1 - demandMin_1) + 1));
        result += Math.min(demandMin_1, demandMax_1);
      } else {
        result = demandMin_1;
      }
    }
    return result;
  }

  public void closeFrame()
  {
    // This only stops a pending week check; it does not hide the frame.
    this.timerUpdate.stop();
  }

  public void showMessageInvalidWeek()
  {
    // With a null parent, the dialog is centred on the screen rather than over this frame.
    JOptionPane.showMessageDialog(
    null,
    this.international.getMeDemand_fieldWeek1()
      + " " + Constant.NUMBER_MIN_WEEKS + " " + this.international.getMeDemand_fieldWeek2() +
      " " + Constant.NUMBER_MAX_WEEKS + ".",
    International.getMeTitleBoxSound_titleBoxAttention(),
    JOptionPane.INFORMATION_MESSAGE);
  }

  public void showMessageInvalidSortWeek()
  {
    JOptionPane.showMessageDialog(
    null,
    this.international.getMeDemand_orderWeek(),
    International.getMeTitleBoxSound_titleBoxAttention(),
    JOptionPane.INFORMATION_MESSAGE);
  }

  public void showMessageInvalidBox()
  {
    JOptionPane.
      showMessageDialog(null,
                        this.international.getMeDemand_fieldBox1() + 
                        " " + Constant.NUMBER_MIN_DEMAND + " " +
                        this.international.getMeDemand_fieldBox2() + 
                        " " + Constant.NUMBER_MAX_DEMAND + ".",
                        International.getMeTitleBoxSound_titleBoxAttention(), 
                        JOptionPane.INFORMATION_MESSAGE);
  }

  
  public void showMessageInvalidWeekAndBox() {
    JOptionPane.showMessageDialog(null,
                                  this.international.getMeDemand_fieldWeek1()
                                          + " "
                                          + Constant.NUMBER_MIN_WEEKS
                                          + " "
                                          + this.international.getMeDemand_fieldWeek2()
                                          + " "
                                          + Constant.NUMBER_MAX_WEEKS
                                          + ".\n"
                                          + this.international.getMeDemand_fieldBox1()
                                          + " "
                                          + Constant.NUMBER_MIN_DEMAND
                                          + " "
                                          + this.international.getMeDemand_fieldBox2()
                                          + " "
                                          + Constant.NUMBER_MAX_DEMAND
                                          + ".",
                                  International.getMeTitleBoxSound_titleBoxAttention(),
                                  JOptionPane.INFORMATION_MESSAGE);
  }
}
