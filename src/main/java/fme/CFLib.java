package fme;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The checks of typed values that fields and table columns carry. An empty value always passes:
 * whether a value is required is the sections' rule.
 */
class CFLib {

    /**
     * A check with the message shown when a typed value fails it.
     */
    static class Validador {
        String regex;
        String erro;

        Validador(String regex, String erro) {
            this.regex = regex;
            this.erro = erro;
        }

        boolean valido(String v) {
            return v == null || v.length() == 0 || v.matches(regex);
        }
    }

    /**
     * Dates are written yyyy-mm-dd and must exist in the calendar.
     */
    static class Validador_Data extends Validador {

        Validador_Data() {
            super("\\d{4}-\\d{2}-\\d{2}", "Data inválida (aaaa-mm-dd)");
        }

        Date parse_date(String v) {
            if (v == null || !v.matches(regex))
                return null;
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            f.setLenient(false);
            try {
                return f.parse(v);
            } catch (ParseException e) {
                return null;
            }
        }

        boolean valido(String v) {
            return v == null || v.length() == 0 || parse_date(v) != null;
        }
    }

    /**
     * Nine digits; the last is the check digit: 11 less the remainder by 11 of the first eight
     * weighted 9 down to 2, or 0 when that gives 10 or 11.
     */
    static final Validador VLD_NIF = new Validador("\\d{9}", "NIF inválido") {
        boolean valido(String v) {
            if (!super.valido(v))
                return false;
            if (v.length() == 0)
                return true;
            int soma = 0;
            for (int i = 0; i < 8; i++)
                soma += (v.charAt(i) - '0') * (9 - i);
            int dig = 11 - soma % 11;
            if (dig >= 10)
                dig = 0;
            return dig == v.charAt(8) - '0';
        }
    };

    static final Validador VLD_EMAIL = new Validador("[^@\\s]+@[^@\\s]+\\.[^@\\s]+", "E-mail inválido");
    static final Validador VLD_COD_POSTAL = new Validador("\\d{4}-\\d{3}", "Código Postal inválido (NNNN-NNN)");
    static final Validador_Data VLD_DATA = new Validador_Data();
    /** A value above zero. */
    static final Validador VLD_VALOR = new Validador("0*[1-9]\\d*([.,]\\d+)?|0*[.,]\\d*[1-9]\\d*", "Valor inválido (maior que zero)");
    /** A value of zero or more. */
    static final Validador VLD_VALOR_0 = new Validador("\\d+([.,]\\d+)?", "Valor inválido");
    /** A value with a sign, zero included. */
    static final Validador VLD_VALOR_S0 = new Validador("-?\\d+([.,]\\d+)?", "Valor inválido");
    static final Validador VLD_INT = new Validador("\\d+", "Valor inteiro inválido");
    static final Validador VLD_NUM = new Validador("\\d+", "Número inválido");
    static final Validador VLD_ANO = new Validador("\\d{4}", "Ano inválido (aaaa)");
}
