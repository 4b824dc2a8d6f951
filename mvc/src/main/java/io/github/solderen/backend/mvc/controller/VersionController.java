/*
 * Serves GET /version as plain text, returning whatever version string the inherited Versioning
 * base class gives from versionMaven.
 */
package io.github.solderen.backend.mvc.controller;

import io.github.solderen.backend.common.version.Versioning;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(
	path = "/version",
	produces = MediaType.TEXT_PLAIN_VALUE
)
public class VersionController extends Versioning {

	@GetMapping
	public String version() {
		return super.versionMaven();
	}

}
