package io.github.solderen.backend.common.version;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathFactory;

import lombok.SneakyThrows;

/**
 * Reports the version of the running service's Maven pom.
 */
public abstract class Versioning {

    /**
     * Reads the version from pom.xml in the working directory on every call.
     */
    @SneakyThrows
    public String versionMaven() {
        final var pom = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse("pom.xml");
        return XPathFactory.newInstance().newXPath().evaluate("/project/version", pom);
    }

}
