/*
 * Parses a command made of the word this or previous followed by a locator, finds the matching
 * element through the context's driver, and reports the element's tag name, optional type
 * attribute and bounding rectangle. The instance method splits the text at its first space, maps
 * the first word to RefersTo, strips one layer of quotes from the rest and then hands off to the
 * static method. The static method builds the report string and passes it to the context under
 * this class's name.
 */
package io.selrito.ext.decorate;

import com.google.common.base.Preconditions;

import io.selrito.ext.SelritoExtension;
import io.selrito.tools.Locators;
import io.selrito.tools.RunnerContext;

import java.io.IOException;
import java.util.Locale;

import org.apache.commons.lang3.NotImplementedException;
import org.apache.commons.lang3.StringUtils;
import org.openqa.selenium.By;
import org.openqa.selenium.Rectangle;
import org.openqa.selenium.WebElement;

public class Coordinates implements SelritoExtension {

    public static void executeCommand(final RunnerContext context, final RefersTo refersTo, final String locator) throws IOException {
        final By by = Locators.by(locator);
        final WebElement element = context.getDriver().findElement(by);
        final StringBuilder sb = new StringBuilder();
        sb.append("refersTo: \"" + refersTo.name().toLowerCase(Locale.ENGLISH) + "\"");
        sb.append(", tagName: " + "\"" + element.getTagName() + "\"");

        // The type key is added only when getAttribute returns non-null, so elements without that
        // attribute omit it entirely.
        final String type = element.getAttribute("type");
        if (type != null) {
            sb.append(", type: " + "\"" + type + "\"");
        }

        final Rectangle rect = element.getRect();
        sb.append(", rect: {");
        sb.append(" x: ").append(rect.getX());
        sb.append(", y: ").append(rect.getY());
        sb.append(", width: ").append(rect.getWidth());
        sb.append(", height: ").append(rect.getHeight());
        sb.append(" }");

        context.ext(Coordinates.class.getName(), sb.toString());
    }

    /**
     * Parses a command of the form {@code this|previous <locator>}.
     */
    @Override
    public void executeCommand(final RunnerContext context, final String text) throws IOException {
        Preconditions.checkNotNull(context, "context");
        Preconditions.checkNotNull(text, "text");

        final RefersTo refersTo;
        // Splits at the first space, so for previous 'css=a.b' the word is previous and the rest
        // is 'css=a.b'; text with no space yields the whole text here and an empty locator.
        final String refersToAsString = StringUtils.substringBefore(text, " ");

        if ("this".equals(refersToAsString)) {
            refersTo = RefersTo.THIS;
        }
        else if ("previous".equals(refersToAsString)) {
            refersTo = RefersTo.PREVIOUS;
        }
        else {
            // Any other first word fails here, including a different case such as This.
            throw new NotImplementedException("refersTo: " + refersToAsString + ", in command: " + text);
        }

        final String locator = removeQuotes(StringUtils.substringAfter(text, " "));
        executeCommand(context, refersTo, locator);
    }

    private static String removeQuotes(final String s) {
        // A leading single or double quote removes both the first and last characters, so
        // 'css=a.b' becomes css=a.b.
        if (s.startsWith("'")) {
            return s.substring(1, s.length() - 1);
        }
        else if (s.startsWith("\"")) {
            return s.substring(1, s.length() - 1);
        }
        else {
            return s;
        }
    }

}
