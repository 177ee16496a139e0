/*
 * Declares no members, so implementing it adds no obligations to VokalRepository.
 */
package com.qualafen.core.repository;

public interface VokalRepositoryContract {

}
