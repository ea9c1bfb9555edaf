/*
 * Checks that Coordinates prints one line per command for the element it locates, giving the
 * command keyword as refersTo, the tag name and the element's rectangle. The test loads an inline
 * page into headless Chromium and sends output through a RunnerContext that writes to an in-memory
 * buffer. It then compares the buffered text and expects an unknown keyword to throw.
 */
package io.selrito.ext.decorate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import io.selrito.tools.Runner;
import io.selrito.tools.RunnerContext;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.apache.commons.lang3.NotImplementedException;
import org.junit.Test;
import org.openqa.selenium.WebDriver;

public class CoordinatesTest {

    @Test
    public void recordsThisAndPreviousElements() throws Exception {
        final WebDriver driver = Runner.startChromium();
        try {
            // Zero margins, padding and borders with fixed positioning make each rect equal the
            // inline left, top, width and height, e.g. input gives x 10, y 20, width 100, height
            // 30.
            driver.get("data:text/html,<style>*{margin:0;padding:0;border:0;position:fixed}</style>"
                + "<input id=a style='left:10px;top:20px;width:100px;height:30px'>"
                + "<div><p style='left:5px;top:60px;width:40px;height:15px'>x</p></div>");
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            final RunnerContext context = new RunnerContext(driver, new PrintStream(out));
            final Coordinates coordinates = new Coordinates();
            coordinates.executeCommand(context, "this id=a");
            coordinates.executeCommand(context, "previous 'div p'");
            final String name = Coordinates.class.getName();
            // The input line expects type "text" though the markup sets no type, while the p line
            // has no type field.
            assertEquals(name + ": refersTo: \"this\", tagName: \"input\", type: \"text\", rect: { x: 10, y: 20, width: 100, height: 30 }\n"
                + name + ": refersTo: \"previous\", tagName: \"p\", rect: { x: 5, y: 60, width: 40, height: 15 }\n", out.toString());
            // The keyword is case-sensitive: "This" must throw NotImplementedException.
            assertThrows(NotImplementedException.class, () -> coordinates.executeCommand(context, "This id=a"));
        }
        finally {
            // Runs in finally so the browser quits even when an assertion fails.
            driver.quit();
        }
    }

}
