/*
 * Draws a random weekly demand for a simulation from up to two configured week ranges.
 * mountParametersDemand must run first: it loads the zeroing flag, the first range and,
 * optionally, a second range into fields that every later getDemand call reads. getDemand picks
 * the first range whose weekMax is not below the current week. Past the last range, it either
 * returns 0 or keeps drawing from the last configured range.
 */
package zalvolix.util;

import java.util.ArrayList;

/**
*Etapas de calculo da demanda:
*(1) Semanas e numeros aleatorios
*(2) Numeros aleatorios e semanas
**/
public class CalculatorDemand
{

    //Atributos:

    //==Aleatoriedade na Sequência Numérica
    /**
        * Verificador de zeramento da demanda após o periodo indicado.
        * 0 - Sim
        * outro valor - Não
        */
        private int zerar = -1;

        //Inicio da Demanda
        private int                     weekMin_1       = -1;
        private int                     weekMax_1       = -1;
        private int                     demandMin_1     = -1;
        private int                     demandMax_1     = -1;
        private final boolean     interval_1    = true;

        //Fim da Demanda
        private int                     weekMin_2       = -1;
        private int                     weekMax_2       = -1;
        private int                     demandMin_2     = -1;
        private int                     demandMax_2     = -1;
        private boolean           interval_2    = false;


        //Métodos:

        /**
        * Responsável por configurar os atributos da classe de acordo com os parâmetros passados
        * @param paramDemandList ArrayList com os parâmetros configurando a demanda
        */
        public void mountParametersDemand(ArrayList paramDemandList)
        {

                // Elements must be Integer objects in this fixed order, or the cast throws
                // ClassCastException; fewer than five elements throws IndexOutOfBoundsException.
                zerar                   = (Integer) paramDemandList.get(0);
                weekMin_1               = (Integer) paramDemandList.get(1);
                weekMax_1               = (Integer) paramDemandList.get(2);
                demandMin_1             = (Integer) paramDemandList.get(3);
                demandMax_1             = (Integer) paramDemandList.get(4);

                 //Verificador da demanda pelo intervalo 2.
                if(paramDemandList.size()>5)
                {
                        // Any list longer than five must hold all nine values, since a list of six
                        // to eight elements fails on one of these reads.
                        weekMin_2               = (Integer) paramDemandList.get(5);
                        weekMax_2               = (Integer) paramDemandList.get(6);
                        demandMin_2             = (Integer) paramDemandList.get(7);
                        demandMax_2             = (Integer) paramDemandList.get(8);
                        interval_2 = true;
                }
                else
                {
                        // Clearing the flag keeps a second range from an earlier call out of
                        // getDemand when the object is configured again with only five values.
                        interval_2 = false;
                }

        }

        /**
         * Returns the demand for atualWeek: the first range while the week is at most weekMax_1,
         * then the second range while it is at most weekMax_2, then the rule after the last range.
         */
        public int getDemand(int totalWeeks, int atualWeek)
        {
                int       aux             = 0;
                int       result  = 0;

                // Without a prior mountParametersDemand call, weekMax_1 is -1, so week 0 falls
                // through to the last branch and returns demandMin_1, which is -1.
                if(atualWeek <= weekMax_1)
                {
                        if(demandMin_1 != demandMax_1)
                        {
                                // Example: with min 8 and max 4, the span is |4-8|+1 = 5, and
                                // truncating Math.random()*5 gives 0 to 4.
                                aux = (int)(Math.random()*(Math.abs(demandMax_1-demandMin_1) +1));
                                result = aux % (Math.abs(demandMax_1-demandMin_1) +1);
                                // Adding the smaller bound shifts 0..4 to 4..8 inclusive, so
                                // reversed bounds still work.
                                result+=Math.min(demandMin_1,demandMax_1);
                        }
                        else
                        {
                                // Equal bounds give a fixed demand with no random draw.
                                result = demandMin_1;
                        }
                }
                else if(interval_2 && atualWeek<=weekMax_2)
                {
                        if(demandMin_2 != demandMax_2)
                        {
                                aux = (int)(Math.random()*(Math.abs(demandMax_2-demandMin_2) +1));
                                result = aux % (Math.abs(demandMax_2-demandMin_2) +1);
                                result+=Math.min(demandMin_2,demandMax_2);
                        }
                        else
                        {
                                result = demandMin_2;
                        }
                }
                else
                {
                        // A flag of 0 ends demand after the last configured range; any other value
                        // keeps demand going.
                        if(zerar == 0)
                        {
                                result = 0;
                        }
                        else if(interval_2)
                        {
                                // When a second range exists, it repeats for every later week.
                                if(demandMin_2 != demandMax_2)
                                {
                                        aux = (int)(Math.random()*(Math.abs(demandMax_2-demandMin_2) +1));
                                        result = aux % (Math.abs(demandMax_2-demandMin_2) +1);
                                        result+=Math.min(demandMin_2,demandMax_2);
                                }
                                else
                                {
                                        result = demandMin_2;
                                }
                        }
                        else
                        {
                                // When only the first range is configured, its values continue
                                // past weekMax_1.
                                if(demandMin_1 != demandMax_1)
                                {
                                        aux = (int)(Math.random()*(Math.abs(demandMax_1-demandMin_1) +1));
                                        result = aux % (Math.abs(demandMax_1-demandMin_1) +1);
                                        result+=Math.min(demandMin_1,demandMax_1);
                                }
                                else
                                {
                                        result = demandMin_1;
                                }
                        }
                }
                return result;
        }



}
