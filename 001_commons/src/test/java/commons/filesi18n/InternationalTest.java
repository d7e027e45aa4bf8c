/*
 * Scans the main sources of both modules for calls to getLa and getMe getters with an underscore
 * in the name, then calls each by reflection on International in three locales and requires
 * non-empty text. The paths are relative, so the test must run from a module folder beside both.
 */
package commons.filesi18n;

import static org.junit.Assert.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.Test;

/**
 * Every label and message getter that the code of both parts calls finds its text in each
 * language the older server offers.
 */
public class InternationalTest {

    private static Set<String> calledGetters() throws IOException {
        Set<String> names = new TreeSet<String>();
        // Matches names such as getLaAll_buttonStart only when an opening parenthesis follows.
        Pattern getter = Pattern.compile("\\b(get(?:La|Me)[A-Za-z]+_[A-Za-z0-9]+)\\(");
        for (String part : new String[] {"../001_commons", "../002_zalvolix"}) {
            try (Stream<Path> files = Files.walk(Paths.get(part, "src/main/java"))) {
                for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".java")
                        && !p.endsWith("International.java"))::iterator) {
                    Matcher m = getter.matcher(new String(Files.readAllBytes(file), "UTF-8"));
                    while (m.find())
                        names.add(m.group(1));
                }
            }
        }
        return names;
    }

    @Test
    public void everyCalledGetterHasItsTextInEveryLanguage() throws Exception {
        Set<String> names = calledGetters();
        // More than 250 names guards against a scan that found too little, such as one run from
        // another folder.
        assertTrue(names.size() > 250);
        International international = International.getInstance("test");
        for (Locale locale : new Locale[] {new Locale("en", "US"), new Locale("pt", "BR"), new Locale("fr", "CA")}) {
            international.setLocale(locale);
            for (String name : names) {
                // Each getter must take no arguments and return a String, or invoke or the cast
                // fails.
                String text = (String) International.class.getMethod(name).invoke(international);
                assertFalse(name, text.isEmpty());
            }
        }
        assertEquals("Français", international.getLaIdiom_optionFrench());
        international.setLocale(new Locale("pt", "BR"));
        assertEquals("Iniciar", international.getLaAll_buttonStart());
        international.setLocale(new Locale("en", "US"));
    }
}
