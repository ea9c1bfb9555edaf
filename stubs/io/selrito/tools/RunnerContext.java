// Stand-in for the Selrito runner's context.
package io.selrito.tools;

import java.io.PrintStream;

import org.openqa.selenium.WebDriver;

public class RunnerContext {

    private final WebDriver driver;
    private final PrintStream out;

    public RunnerContext(final WebDriver driver, final PrintStream out) {
        this.driver = driver;
        this.out = out;
    }

    public WebDriver getDriver() {
        return driver;
    }

    public void ext(final String name, final String value) {
        out.println(name + ": " + value);
    }

}
